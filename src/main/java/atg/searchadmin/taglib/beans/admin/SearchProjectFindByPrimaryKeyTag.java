package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.searchadmin.repository.beans.SearchProjectHome;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 *
 * This calls the findByPrimaryKey method of the SearchProjectHome bean, and sets the result
 * into the existing pageContext attribute (given by the "id" parameter).
 *
 * @see atg.searchadmin.repository.beans.SearchProjectHome#findByPrimaryKey
 */
public class SearchProjectFindByPrimaryKeyTag extends PageVariableTagSupport {

    /**
     * Fixed UID so serialized handler instances stay compatible across edits.
     */
    private static final long serialVersionUID = 1L;

    //---------------------------------------------------------------------------------------------
    // PROPERTY: SearchProjectId
    //---------------------------------------------------------------------------------------------

    // property variable
    
    /** Property: SearchProjectId */
    private String mSearchProjectId;

   
    /**
     * Property: SearchProjectId
     *
     * @return the current value of the property
     */
    public String getSearchProjectId() {
        return mSearchProjectId;
    }

   
    /**
     * Property: SearchProjectId
     *
     * @param pSearchProjectId value to set the property to.
     */
    public void setSearchProjectId(String pSearchProjectId) {
        // The id is stored as given; a null is not caught here and goes straight to
        // findByPrimaryKey.
        this.mSearchProjectId = pSearchProjectId ;
    }

    
    //---------------------------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    public void release() {
        super.release();
        // The id is cleared after the base class releases, so a pooled handler cannot look up the
        // previous project by mistake.
        setSearchProjectId(null);
    }

    //---------------------------------------------------------------------------------------------
    // METHODS
    //---------------------------------------------------------------------------------------------

    /**
     * This calls the findByPrimaryKey method of the SearchProjectHome bean, and sets the result
     * into the existing pageContext attribute (given by the "id" parameter).
     *
     * @return EVAL_BODY_INCLUDE
     * @throws JspException if an error occurs 
     * @see atg.searchadmin.repository.beans.SearchProjectHome#findByPrimaryKey
     */
    public int doStartTag() 
            throws JspException {

        // No null check on the id. A key with no match is expected to come back as
        // FinderException, which is the only exception turned into a JspException.
        try {
            // get the home component
            SearchProjectHome searchProjectHome =
                SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository")
                    .getSearchProjectHome();

            // Find the data
            Object result = searchProjectHome.findByPrimaryKey(getSearchProjectId());

            // place value into required pageContext variable
            setPageVariable(result);
            // The body is included after the variable is set.
            return EVAL_BODY_INCLUDE;

        } catch (javax.ejb.FinderException e) {
            // Other exceptions from the home or the finder propagate without wrapping.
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
            return "searchProjectFindByPrimaryKey" ;
        }

        //-----------------------------------------------------------------------------------------
        
        /**
         * {@inheritDoc}
         */
        protected String getIdType(TagData pData) {
            // A single SearchProject, not a Collection as in the other project finders. Pages must
            // not iterate over this variable.
            return atg.searchadmin.repository.beans.SearchProject.class.getName() ;
        }
    
    }
   
}
