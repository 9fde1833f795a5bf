/*
 * Fetches every content source adapter from the search admin repository and publishes the
 * resulting Collection as a page variable for the tag body to use. The tag takes no attributes, so
 * doStartTag needs no input and there is no release method to clear state. The nested TEI class
 * declares the variable's name and its Collection type.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.ContentSourceAdapterHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import java.util.Collection;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class ContentSourceAdapterFindAllTag extends PageVariableTagSupport
{
  private static final long serialVersionUID = 1L;

  //---------------------------------------------------------------------------
  public int doStartTag ()
    throws JspException
  {
    try {
      // Every use runs a fresh findAll against the repository at the fixed path, so the page
      // always gets the current set.
      SearchAdminRepositoryHomes homes = SearchAdminRepositoryHomes.getHomes ("SearchAdminRepository/repository");
      ContentSourceAdapterHome _ContentSourceAdapterHome = homes.getContentSourceAdapterHome();

{
  Collection contentSourceAdapters = _ContentSourceAdapterHome.findAll();

  setPageVariable (contentSourceAdapters);
}
    } catch (FinderException fe) {
      throw new ContainerJspException (fe);
    }

    // The body is included so it can use the collection just published.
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
      return "contentSourceAdapterFindAll";
    }

    protected String getIdType (TagData pData)
    {
      // The page variable is declared only as a raw Collection, so page code sees no element type.
      return Collection.class.getName();
    }

  }

} // end of class ContentSourceAdapterFindAllTag
