package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.searchadmin.repository.beans.SearchProjectHome;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 *
 * This calls the findByName method of the SearchProjectHome bean, and sets the result
 * into the existing pageContext attribute (given by the "id" parameter).
 *
 * @see atg.searchadmin.repository.beans.SearchProjectHome#findByName
 */
public class SearchProjectFindByNameTag extends PageVariableTagSupport {

    /**
     * Fixed UID so serialized handler instances stay compatible across edits.
     */
    private static final long serialVersionUID = 1L;

    //---------------------------------------------------------------------------------------------
    // PROPERTY: Name
    //---------------------------------------------------------------------------------------------

    // property variable
    
    /** Property: Name */
    private String mName;

   
    /**
     * Property: Name
     *
     * @return the current value of the property
     */
    public String getName() {
        return mName;
    }

   
    /**
     * Property: Name
     *
     * @param pName value to set the property to.
     */
    public void setName(String pName) {
        // Stored as given. No trimming or null check is done, so findByName gets exactly the
        // attribute value.
        this.mName = pName ;
    }

    
    //---------------------------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    public void release() {
        super.release();
        // Clears the name after the base class releases, so a pooled handler does not reuse the
        // previous page's value.
        setName(null);
    }

    //---------------------------------------------------------------------------------------------
    // METHODS
    //---------------------------------------------------------------------------------------------

    /**
     * This calls the findByName method of the SearchProjectHome bean, and sets the result
     * into the existing pageContext attribute (given by the "id" parameter).
     *
     * @return EVAL_BODY_INCLUDE
     * @throws JspException if an error occurs 
     * @see atg.searchadmin.repository.beans.SearchProjectHome#findByName
     */
    public int doStartTag() 
            throws JspException {

        // A null name is passed through as is. Searching for a missing name is the job of the
        // separate findByNullName tag, not of this one.
        try {
            // get the home component
            SearchProjectHome searchProjectHome =
                SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository")
                    .getSearchProjectHome();

            // Find the data
            Object result = searchProjectHome.findByName(getName());

            // place value into required pageContext variable
            setPageVariable(result);
            // The body is evaluated with the variable set.
            return EVAL_BODY_INCLUDE;

        } catch (javax.ejb.FinderException e) {
            // Finder failures are wrapped for the page; other exceptions propagate unchanged.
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
            return "searchProjectFindByName" ;
        }

        //-----------------------------------------------------------------------------------------
        
        /**
         * {@inheritDoc}
         */
        protected String getIdType(TagData pData) {
            // Declared as a Collection even though it is a lookup by name; the value stored must
            // still be a Collection.
            return java.util.Collection.class.getName();
        }
    
    }
   
}
