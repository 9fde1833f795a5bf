/*
 * JSP tag that loads one index version by primary key through the index version home from the
 * SearchAdminRepository/repository homes, then exposes it as a page variable for the body. The key
 * comes from the indexVersionId attribute, which must be set before doStartTag runs; release
 * clears it afterwards.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.IndexVersion;
import atg.searchadmin.repository.beans.IndexVersionHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class IndexVersionFindByPrimaryKeyTag
  extends PageVariableTagSupport
{
  private static final long serialVersionUID = 1L;
  /**
   * Holds the primary key handed to findByPrimaryKey. It stays null until setIndexVersionId is
   * called.
   */
  private String mIndexVersionId;
  
  public int doStartTag()
    throws JspException
  {
    try
    {
      SearchAdminRepositoryHomes homes = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository");
      
      IndexVersionHome home = homes.getIndexVersionHome();
      
      setPageVariable(home.findByPrimaryKey(getIndexVersionId()));
    }
    catch (FinderException fe)
    {
      // Finder failures, including a key with no matching item, are rethrown wrapped so the
      // checked exception can leave doStartTag.
      throw new ContainerJspException(fe);
    }
    return EVAL_BODY_INCLUDE;
  }
  
  public String getIndexVersionId()
  {
    return this.mIndexVersionId;
  }
  
  public void setIndexVersionId(String pIndexVersionId)
  {
    this.mIndexVersionId = pIndexVersionId;
  }
  
  public void release()
  {
    super.release();
    // Runs after the superclass release and clears the id, so the handler keeps no key from an
    // earlier use.
    setIndexVersionId(null);
  }
  
  public static class TEI
    extends PageVariableTagSupport.TEI
  {
    protected String getTagName()
    {
      return "indexVersionFindByPrimaryKey";
    }
    
    protected String getIdType(TagData pData)
    {
      return IndexVersion.class.getName();
    }
  }
}
