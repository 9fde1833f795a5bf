/*
 * JSP tag that calls the find-all finder of the index version home, obtained from the
 * SearchAdminRepository/repository homes. It publishes the returned collection as a page variable
 * before evaluating the body.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.IndexVersionHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import java.util.Collection;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class IndexVersionFindAllTag
  extends PageVariableTagSupport
{
  private static final long serialVersionUID = 1L;
  
  public int doStartTag()
    throws JspException
  {
    try
    {
      SearchAdminRepositoryHomes homes = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository");
      
      IndexVersionHome home = homes.getIndexVersionHome();
      
      setPageVariable(home.findAll());
    }
    catch (FinderException fe)
    {
      // Rewraps the checked FinderException so it can leave doStartTag, which declares only
      // JspException. When this happens, the return below is never reached and the body is
      // skipped.
      throw new ContainerJspException(fe);
    }
    return EVAL_BODY_INCLUDE;
  }
  
  public static class TEI
    extends PageVariableTagSupport.TEI
  {
    protected String getTagName()
    {
      return "indexVersionFindAll";
    }
    
    protected String getIdType(TagData pData)
    {
      // The type is declared as Collection because the findAll result is passed on unchanged.
      return Collection.class.getName();
    }
  }
}
