/*
 * Finds the content sources that match a content source set customization data selection, given as
 * a string attribute, and publishes the matches as a Collection page variable. doStartTag passes
 * the attribute unchanged to the home's findByCSSCDS finder. The TEI class declares the variable's
 * name and type, and release clears the attribute.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.ContentSourceHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import java.util.Collection;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class ContentSourceFindByCSSCDSTag extends PageVariableTagSupport
{
  private static final long serialVersionUID = 1L;

  /**
   * The selection string is the only filter input; this tag passes it to the finder with no check.
   */
  private String mContentSourceSetCustomizationDataSelection;

  public String getContentSourceSetCustomizationDataSelection() {
    return mContentSourceSetCustomizationDataSelection;
  }

  public void setContentSourceSetCustomizationDataSelection(String pContentSourceSetCustomizationDataSelection) {
    mContentSourceSetCustomizationDataSelection = pContentSourceSetCustomizationDataSelection;
  }

  //---------------------------------------------------------------------------
  public int doStartTag ()
    throws JspException
  {
    try {
      SearchAdminRepositoryHomes homes = SearchAdminRepositoryHomes.getHomes ("SearchAdminRepository/repository");
      ContentSourceHome _ContentSourceHome = homes.getContentSourceHome();

{
  // Unlike the primary-key tags, this finder yields a Collection, so one selection can match
  // several content sources.
  Collection contentSources = _ContentSourceHome.findByCSSCDS (
    getContentSourceSetCustomizationDataSelection());

  setPageVariable (contentSources);
}
    } catch (FinderException fe) {
      // The FinderException is wrapped because doStartTag may only throw JspException.
      throw new ContainerJspException (fe);
    }

    // The body runs with the matching collection already set as a page variable.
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
      return "contentSourceFindByCSSCDS";
    }

    protected String getIdType (TagData pData)
    {
      // Declared as a raw Collection to match what findByCSSCDS returns above.
      return Collection.class.getName();
    }

  }

  //---------------------------------------------------------------------------
  public void release ()
  {
    super.release();

    // Resetting the selection keeps a released handler from keeping the last filter value.
    setContentSourceSetCustomizationDataSelection (null);
  }

} // end of class ContentSourceFindByCSSCDSTag
