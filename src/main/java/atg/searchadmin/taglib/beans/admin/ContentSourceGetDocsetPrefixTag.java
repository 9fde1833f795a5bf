package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.ContentSource;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 * Wraps the class {@link atg.searchadmin.repository.beans.ContentSource}; executes the bean method
 * {@link atg.searchadmin.repository.beans.ContentSource#getDocsetPrefix getDocsetPrefix}; The resulting value is stored into the page variable "docsetPrefix".  The syntax is:
 * <pre>&lt;contentSourceGetDocsetPrefix <br>&nbsp;  contentSourceId="<var><i>[String=&lt;value&gt;]</i></var>" <br>&nbsp;  pItemIsStructured="<var><i>[boolean=&lt;value&gt;]</i></var>" <br>&gt;&lt;!--returned value (of type String)--&gt;<br>&lt;/contentSourceGetDocsetPrefix&gt;<br></pre>      
 * <p>
 * @see atg.searchadmin.repository.beans.ContentSource#getDocsetPrefix ContentSource.getDocsetPrefix
 * @beaninfo description = "Wraps the class ContentSource; executes the bean method getDocsetPrefix; The resulting value is stored into the page variable \"docsetPrefix\".  The syntax is: &lt;contentSourceGetDocsetPrefix  &nbsp;  contentSourceId=\"<var><i>[String=&lt;value&gt;]</i></var>\"  \"[&nbsp;  pItemIsStructured=\"<var><i>[boolean=&lt;value&gt;]</i></var>\" ]\"  \">&lt;!--returned value (of type String)--&gt;\"  &lt;/contentSourceGetDocsetPrefix&gt; "
 * @ATG.pageVar docsetPrefix
 */
public class ContentSourceGetDocsetPrefixTag extends PageVariableTagSupport {

/**
 * Fixed serialization id. Change it only if the serialized fields change in an incompatible way.
 */
private static final long serialVersionUID = 1L;

/**
 * Key of the content source whose prefix is read. It goes to findByPrimaryKey without any check
 * and is null if never set.
 */
private String mContentSourceId;

/**
 * Boxed Boolean, so an attribute the page never sets stays null rather than becoming false.
 */
private Boolean mPItemIsStructured;

  /**
   * Looks up the content source and stores its docset prefix in the page variable.
   * @return EVAL_BODY_INCLUDE
   *
   * @throws JspException
   */
  public int doStartTag()
    throws JspException
  {
    try {      
      // Lookup and read share one try block. A FinderException from the key lookup is wrapped like
      // in the finder tags, and the prefix is read only after the lookup returns.
      ContentSource contentSource = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository").getContentSourceHome().findByPrimaryKey(getContentSourceId());
      // Only the prefix String is stored. The ContentSource itself is not kept in the page
      // variable.
      setPageVariable(contentSource.getDocsetPrefix(getPItemIsStructured()));
      return EVAL_BODY_INCLUDE;
    }
    catch (FinderException fE) {
      // A FinderException is rethrown as ContainerJspException. Other exceptions pass through.
      throw new ContainerJspException(fE);
    }
  }
  


  /** 
   * @return the contentSourceId
   * @beaninfo attribute: 
   *           description = "Primary Key parameter: system-provided unique primary key";
   */
  public String getContentSourceId() {
    return mContentSourceId;
  }


  /** 
   * @param pContentSourceId the contentSourceId to set
   */
  public void setContentSourceId(String pContentSourceId) {
    mContentSourceId = pContentSourceId;
  }


  /** 
   * @return the pItemIsStructured
   * @beaninfo attribute: 
   *           description = "Method Variable: boolean indicating whether the content hierarchy.xml file uses structured or utility documents";
   */
  public Boolean getPItemIsStructured() {
    return mPItemIsStructured;
  }


  /** 
   * @param pPItemIsStructured the pItemIsStructured to set
   */
  public void setPItemIsStructured(Boolean pPItemIsStructured) {
    mPItemIsStructured = pPItemIsStructured;
  }


  /**
   * release
   * <p>
   *
   */
  @Override
  public void release() {
    super.release();
    setContentSourceId(null);
    // Both attributes go back to null, the same state as a handler that was never given them.
    setPItemIsStructured(null);
  }



//-------------------------------------------------------------------------
// TEI class 
//-------------------------------------------------------------------------

  /**
   * ContentSourceGetDocsetPrefixTag.TEI
   * <p>
   */
  public static class TEI
    extends PageVariableTagSupport.TEI
  {


  /** 
   * @beaninfo exclude: true;
   * @return contentSourceGetDocsetPrefix
   */
  protected String getTagName() 
  {
    // The class name without Tag, first letter lower-cased.
    return "contentSourceGetDocsetPrefix";
  }


  /**
   * @beaninfo exclude: true;
   */
  protected String getIdType(TagData pData) {
    // String, matching the returned value type given in the class comment's syntax.
    return java.lang.String.class.getName();
  }



  }// TEI
}// ContentSourceGetDocsetPrefixTag
