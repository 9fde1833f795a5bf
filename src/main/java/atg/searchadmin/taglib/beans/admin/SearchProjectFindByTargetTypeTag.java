package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.searchadmin.repository.beans.SearchProjectHome;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 *
 * This calls the findByTargetType method of the SearchProjectHome bean, and sets the result
 * into the existing pageContext attribute (given by the "id" parameter).
 *
 * @see atg.searchadmin.repository.beans.SearchProjectHome#findByTargetType
 */
public class SearchProjectFindByTargetTypeTag extends PageVariableTagSupport {

    /**
     * Fixed UID so serialized handler instances stay compatible across edits.
     */
    private static final long serialVersionUID = 1L;

    //---------------------------------------------------------------------------------------------
    // PROPERTY: TargetType
    //---------------------------------------------------------------------------------------------

    // property variable
    
    /** Property: TargetType */
    private String mTargetType;

   
    /**
     * Property: TargetType
     *
     * @return the current value of the property
     */
    public String getTargetType() {
        return mTargetType;
    }

   
    /**
     * Property: TargetType
     *
     * @param pTargetType value to set the property to.
     */
    public void setTargetType(String pTargetType) {
        // Stored as given and passed to findByTargetType without a null or empty check.
        this.mTargetType = pTargetType ;
    }

    
    //---------------------------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    public void release() {
        super.release();
        // The target type is reset after the base class releases, so a pooled handler does not
        // keep the previous page's value.
        setTargetType(null);
    }

    //---------------------------------------------------------------------------------------------
    // METHODS
    //---------------------------------------------------------------------------------------------

    /**
     * This calls the findByTargetType method of the SearchProjectHome bean, and sets the result
     * into the existing pageContext attribute (given by the "id" parameter).
     *
     * @return EVAL_BODY_INCLUDE
     * @throws JspException if an error occurs 
     * @see atg.searchadmin.repository.beans.SearchProjectHome#findByTargetType
     */
    public int doStartTag() 
            throws JspException {

        // This tag finds projects by a target type string. The separate getTargetType tag works
        // the other way, reading the type of one known project.
        try {
            // get the home component
            SearchProjectHome searchProjectHome =
                SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository")
                    .getSearchProjectHome();

            // Find the data
            Object result = searchProjectHome.findByTargetType(getTargetType());

            // place value into required pageContext variable
            setPageVariable(result);
            // The body runs with the variable set.
            return EVAL_BODY_INCLUDE;

        } catch (javax.ejb.FinderException e) {
            // Finder failures are wrapped for the page; other exceptions are not.
            throw new ContainerJspException(e);
        } 
    } // doStartTag
    
    //---------------------------------------------------------------------------------------------


    // TEI class provides name for the ID attribute
    
    /**
     * TEI class provides name for the ID attribute
     */
    public static class TEI extends PageVariableTagSupport.TEI {
       
        /**
         * {@inheritDoc}
         */
        protected String getTagName() {
            return "searchProjectFindByTargetType" ;
        }

        //-----------------------------------------------------------------------------------------
        
        /**
         * {@inheritDoc}
         */
        protected String getIdType(TagData pData) {
            // Declared as a Collection, so the stored result must be one.
            return java.util.Collection.class.getName();
        }
    
    }
   
}
