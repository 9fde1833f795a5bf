/*
 * Loads one content source adapter by its primary key, taken from the contentSourceAdapterId
 * attribute, and makes it a page variable for the tag body. doStartTag performs the lookup through
 * the shared repository homes. The TEI class gives the JSP translator the variable's name and
 * ContentSourceAdapter type, and release resets the id.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.ContentSourceAdapter;
import atg.searchadmin.repository.beans.ContentSourceAdapterHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class ContentSourceAdapterFindByPrimaryKeyTag extends PageVariableTagSupport
{
  private static final long serialVersionUID = 1L;

  /**
   * The key is passed to findByPrimaryKey as given, with no trimming or check here.
   */
  private String mContentSourceAdapterId;

  public String getContentSourceAdapterId() {
    return mContentSourceAdapterId;
  }

  public void setContentSourceAdapterId(String pContentSourceAdapterId) {
    mContentSourceAdapterId = pContentSourceAdapterId;
  }

  //---------------------------------------------------------------------------
  public int doStartTag ()
    throws JspException
  {
    try {
      // The homes are looked up from the fixed repository path on each tag start, so nothing found
      // earlier is reused.
      SearchAdminRepositoryHomes homes = SearchAdminRepositoryHomes.getHomes ("SearchAdminRepository/repository");
      ContentSourceAdapterHome _ContentSourceAdapterHome = homes.getContentSourceAdapterHome();

{
  ContentSourceAdapter contentSourceAdapter =
    _ContentSourceAdapterHome.findByPrimaryKey (getContentSourceAdapterId());

  // The adapter is stored only after a successful lookup; if the finder throws, no page variable
  // is set.
  setPageVariable (contentSourceAdapter);
}
    } catch (FinderException fe) {
      // The checked FinderException becomes a ContainerJspException, since doStartTag may throw
      // only JspException.
      throw new ContainerJspException (fe);
    }

    // EVAL_BODY_INCLUDE lets the tag body run and read the adapter.
    return EVAL_BODY_INCLUDE;
  } // end of method doStartTag

  //---------------------------------------------------------------------------
  /**
   * Declares the name and type of the page variable set by this tag.
   */
  public static class TEI
    extends PageVariableTagSupport.TEI
  {
    protected String getTagName ()
    {
      return "contentSourceAdapterFindByPrimaryKey";
    }

    protected String getIdType (TagData pData)
    {
      // This must name the same type that setPageVariable receives above, a single
      // ContentSourceAdapter.
      return ContentSourceAdapter.class.getName();
    }

  }

  //---------------------------------------------------------------------------
  public void release ()
  {
    super.release();

    // Clearing the id keeps a released handler from holding the previous key.
    setContentSourceAdapterId (null);
  }

} // end of class ContentSourceAdapterFindByPrimaryKeyTag
