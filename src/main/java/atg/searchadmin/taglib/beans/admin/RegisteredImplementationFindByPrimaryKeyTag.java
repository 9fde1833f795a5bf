package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.RegisteredImplementationHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 *
 * This calls the findByPrimaryKey method of the RegisteredImplementationHome bean, and sets the result
 * into the existing pageContext attribute (given by the "id" parameter).
 *
 * @see atg.searchadmin.repository.beans.RegisteredImplementationHome#findByPrimaryKey
 */
public class RegisteredImplementationFindByPrimaryKeyTag extends PageVariableTagSupport {

    /**
     * Fixed UID so serialized handler instances stay compatible when the class is edited.
     */
    private static final long serialVersionUID = 1L;

    //---------------------------------------------------------------------------------------------
    // PROPERTY: RegisteredImplementationId
    //---------------------------------------------------------------------------------------------

    // property variable
    
    /** Property: RegisteredImplementationId */
    private String mRegisteredImplementationId;

   
    /**
     * Property: RegisteredImplementationId
     *
     * @return the current value of the property
     */
    public String getRegisteredImplementationId() {
        return mRegisteredImplementationId;
    }

   
    /**
     * Property: RegisteredImplementationId
     *
     * @param pRegisteredImplementationId value to set the property to.
     */
    public void setRegisteredImplementationId(String pRegisteredImplementationId) {
        // Any string is accepted here, including null, and is handed to the finder unchanged.
        this.mRegisteredImplementationId = pRegisteredImplementationId ;
    }

    
    //---------------------------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    public void release() {
        super.release();
        // Clears the key so a handler reused by the container cannot carry it into the next tag.
        // The base class releases its own state first.
        setRegisteredImplementationId(null);
    }

    //---------------------------------------------------------------------------------------------
    // METHODS
    //---------------------------------------------------------------------------------------------

    /**
     * This calls the findByPrimaryKey method of the RegisteredImplementationHome bean, and sets the result
     * into the existing pageContext attribute (given by the "id" parameter).
     *
     * @return EVAL_BODY_INCLUDE
     * @throws JspException if an error occurs 
     * @see atg.searchadmin.repository.beans.RegisteredImplementationHome#findByPrimaryKey
     */
    public int doStartTag() 
            throws JspException {

        // There is no null check on the key. If the attribute is missing, findByPrimaryKey
        // receives null, and whatever it does with that decides the outcome.
        try {
            // get the home component
            RegisteredImplementationHome registeredImplementationHome =
                SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository")
                    .getRegisteredImplementationHome();

            // Find the data
            Object result = registeredImplementationHome.findByPrimaryKey(getRegisteredImplementationId());

            // place value into required pageContext variable
            setPageVariable(result);
            // The body runs with the page variable already set.
            return EVAL_BODY_INCLUDE;

        } catch (javax.ejb.FinderException e) {
            // A key that matches nothing is expected to arrive as FinderException and reaches the
            // page as ContainerJspException. Other exceptions are not wrapped.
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
            return "registeredImplementationFindByPrimaryKey" ;
        }

        //-----------------------------------------------------------------------------------------
        
        /**
         * {@inheritDoc}
         */
        protected String getIdType(TagData pData) {
            // Single-object variable, unlike the Collection declared by the findAll tag; the
            // finder's result must be a RegisteredImplementation.
            return atg.searchadmin.repository.beans.RegisteredImplementation.class.getName() ;
        }
    
    }
   
}
