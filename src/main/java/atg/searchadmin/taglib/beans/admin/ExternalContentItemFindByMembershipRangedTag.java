package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.ExternalContentItemHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import java.util.Collection;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 * Wraps the class {@link atg.searchadmin.repository.beans.ExternalContentItemHome}; executes the method
 * {@link atg.searchadmin.repository.beans.ExternalContentItemHome#findByMembershipRanged findByMembershipRanged}
 * <p>
 * @see atg.searchadmin.repository.beans.ExternalContentItemHome#findByMembershipRanged ExternalContentItemHome.findByMembershipRanged
 * @beaninfo description = "Wraps the class ExternalContentItemHome; executes the method findByMembershipRanged"
 * @ATG.pageVar findByMembershipRanged
 */
public class ExternalContentItemFindByMembershipRangedTag extends PageVariableTagSupport {

/**
 * Fixed serialization id. Change it only if the serialized fields change in an incompatible way.
 */
private static final long serialVersionUID = 1L;

/**
 * Adapter whose set members are listed. It is null until set and goes to the finder as is.
 */
private String mContentSourceAdapter;

/**
 * Kept and passed as a String. No numeric parsing happens in this tag.
 */
private String mGenerationNumber;

/**
 * Number of members skipped before the first one returned. It is 0 when the attribute is never
 * set. Example: start 20 with count 10 asks for the 21st to 30th members.
 */
private int mStart;

/**
 * Number of members requested, starting after the skipped ones. It is 0 when the attribute is
 * never set.
 */
private int mCount;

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
      ExternalContentItemHome externalContentItemHome = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository").getExternalContentItemHome();
      // Argument order is adapter, generation, start, count. Start and count are both int, so
      // swapping them would still compile.
      setPageVariable(externalContentItemHome.findByMembershipRanged(getContentSourceAdapter(), getGenerationNumber(), getStart(), getCount()));
      return EVAL_BODY_INCLUDE;
    }
    catch (FinderException fE) {
      // A FinderException is rethrown wrapped in ContainerJspException.
      throw new ContainerJspException(fE);
    }
  }
  


  /** 
   * @return the contentSourceAdapter
   * @beaninfo attribute: 
   *           description = "Finder parameter: external content source driver associated with the members of this set";
   */
  public String getContentSourceAdapter() {
    return mContentSourceAdapter;
  }


  /** 
   * @param pContentSourceAdapter the contentSourceAdapter to set
   */
  public void setContentSourceAdapter(String pContentSourceAdapter) {
    mContentSourceAdapter = pContentSourceAdapter;
  }


  /** 
   * @return the generationNumber
   * @beaninfo attribute: 
   *           description = "Finder parameter: generation number of the set whose membership is being queried";
   */
  public String getGenerationNumber() {
    return mGenerationNumber;
  }


  /** 
   * @param pGenerationNumber the generationNumber to set
   */
  public void setGenerationNumber(String pGenerationNumber) {
    mGenerationNumber = pGenerationNumber;
  }


  /** 
   * @return the start
   * @beaninfo attribute: 
   *           description = "Finder parameter: Number of members in front of first requested";
   */
  public int getStart() {
    return mStart;
  }


  /** 
   * @param pStart the start to set
   */
  public void setStart(int pStart) {
    mStart = pStart;
  }


  /** 
   * @return the count
   * @beaninfo attribute: 
   *           description = "Finder parameter: Number of members requested";
   */
  public int getCount() {
    return mCount;
  }


  /** 
   * @param pCount the count to set
   */
  public void setCount(int pCount) {
    mCount = pCount;
  }


  /**
   * release
   * <p>
   *
   */
  @Override
  public void release() {
    super.release();
    setContentSourceAdapter(null);
    setGenerationNumber(null);
    // The int attributes go back to 0, the same as a never-set field. After release the handler
    // asks from start 0 with count 0 until new values arrive.
    setStart(0);
    setCount(0);
  }



//-------------------------------------------------------------------------
// TEI class 
//-------------------------------------------------------------------------

  /**
   * ExternalContentItemFindByMembershipRangedTag.TEI
   * <p>
   */
  public static class TEI
    extends PageVariableTagSupport.TEI
  {


  /** 
   * @beaninfo exclude: true;
   * @return externalContentItemFindByMembershipRanged
   */
  protected String getTagName() 
  {
    // The class name without Tag, first letter lower-cased.
    return "externalContentItemFindByMembershipRanged";
  }


  /**
   * @beaninfo exclude: true;
   */
  protected String getIdType(TagData pData) {
    // Collection, in step with what findByMembershipRanged returns.
    return Collection.class.getName();
  }



  }// TEI
}// ExternalContentItemFindByMembershipRangedTag
