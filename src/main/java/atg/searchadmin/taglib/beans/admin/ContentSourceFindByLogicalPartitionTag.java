package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.ContentSourceHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import java.util.Collection;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 * Wraps the class {@link atg.searchadmin.repository.beans.ContentSourceHome}; executes the method
 * {@link atg.searchadmin.repository.beans.ContentSourceHome#findByLogicalPartition findByLogicalPartition}
 * <p>
 * @see atg.searchadmin.repository.beans.ContentSourceHome#findByLogicalPartition ContentSourceHome.findByLogicalPartition
 * @beaninfo description = "Wraps the class ContentSourceHome; executes the method findByLogicalPartition"
 * @ATG.pageVar findByLogicalPartition
 */
public class ContentSourceFindByLogicalPartitionTag extends PageVariableTagSupport {

/**
 * Fixed serialization id. Change it only if the serialized fields change in an incompatible way.
 */
private static final long serialVersionUID = 1L;

/**
 * Tag attribute passed straight to findByLogicalPartition. It is null if the page never sets it.
 */
private String mLogicalPartition;

  /**
   * Runs the finder and stores its result in the page variable.
   * @return EVAL_BODY_INCLUDE
   *
   * @throws JspException
   */
  public int doStartTag()
    throws JspException
  {
    try {      
      ContentSourceHome contentSourceHome = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository").getContentSourceHome();
      // The finder result becomes the page variable before the body runs.
      setPageVariable(contentSourceHome.findByLogicalPartition(getLogicalPartition()));
      // The body is included, so it sees the stored result.
      return EVAL_BODY_INCLUDE;
    }
    catch (FinderException fE) {
      // A FinderException is rethrown wrapped in ContainerJspException. Other exceptions are not
      // caught here.
      throw new ContainerJspException(fE);
    }
  }
  


  /** 
   * @return the logicalPartition
   * @beaninfo attribute: 
   *           description = "Finder parameter: name of customer or group to which this content should belong";
   */
  public String getLogicalPartition() {
    return mLogicalPartition;
  }


  /** 
   * @param pLogicalPartition the logicalPartition to set
   */
  public void setLogicalPartition(String pLogicalPartition) {
    mLogicalPartition = pLogicalPartition;
  }


  /**
   * release
   * <p>
   *
   */
  @Override
  public void release() {
    super.release();
    // Cleared after super.release() so the attribute does not carry over past release.
    setLogicalPartition(null);
  }



//-------------------------------------------------------------------------
// TEI class 
//-------------------------------------------------------------------------

  /**
   * ContentSourceFindByLogicalPartitionTag.TEI
   * <p>
   */
  public static class TEI
    extends PageVariableTagSupport.TEI
  {


  /** 
   * @beaninfo exclude: true;
   * @return contentSourceFindByLogicalPartition
   */
  protected String getTagName() 
  {
    // Same naming rule as the class: the class name without Tag, first letter lower-cased.
    return "contentSourceFindByLogicalPartition";
  }


  /**
   * @beaninfo exclude: true;
   */
  protected String getIdType(TagData pData) {
    // A Collection type, matching the multi-result finder called in doStartTag.
    return Collection.class.getName();
  }



  }// TEI
}// ContentSourceFindByLogicalPartitionTag
