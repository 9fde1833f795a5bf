package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.searchadmin.repository.beans.SearchProject;
import atg.searchadmin.repository.beans.SearchProjectHome;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 *
 * This looks up the SearchProject with the given id, calls its getChildProjects method, and sets the result
 * into the existing pageContext attribute (given by the "id" parameter).
 *
 * @see atg.searchadmin.repository.beans.SearchProject#getChildProjects
 */
public class SearchProjectGetChildProjectsTag extends PageVariableTagSupport {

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
        // The id is stored as given; a null goes straight to findByPrimaryKey.
        this.mSearchProjectId = pSearchProjectId ;
    }

    
    //---------------------------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    public void release() {
        super.release();
        // The id is cleared after the base class releases, so a reused handler cannot fetch the
        // previous project's children.
        setSearchProjectId(null);
    }

    //---------------------------------------------------------------------------------------------
    // METHODS
    //---------------------------------------------------------------------------------------------

    /**
     * This looks up the SearchProject with the given id, calls its getChildProjects method, and sets the result
     * into the existing pageContext attribute (given by the "id" parameter).
     *
     * @return EVAL_BODY_INCLUDE
     * @throws JspException if an error occurs 
     * @see atg.searchadmin.repository.beans.SearchProject#getChildProjects
     */
    public int doStartTag() 
            throws JspException {

        // Two steps share one try block. A project id that matches nothing is expected to fail in
        // the finder as FinderException, and getChildProjects is then never called.
        try {

            // Find the data
            SearchProjectHome searchProjectHome =
                SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository")
                    .getSearchProjectHome();
            
            SearchProject searchProject = searchProjectHome.findByPrimaryKey(getSearchProjectId());
            // Only FinderException is handled. Any other exception from getChildProjects
            // propagates without wrapping.
            Object result = searchProject.getChildProjects() ;
            setPageVariable(result);
            // The body sees the children already stored in the variable.
            return EVAL_BODY_INCLUDE;

        } catch (javax.ejb.FinderException e) {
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
            return "searchProjectGetChildProjects" ;
        }

        //-----------------------------------------------------------------------------------------
        
        /**
         * {@inheritDoc}
         */
        protected String getIdType(TagData pData) {
            // Declared as a Collection; getChildProjects' result must be assignable to it.
            return java.util.Collection.class.getName();
        }
    
    }
}
