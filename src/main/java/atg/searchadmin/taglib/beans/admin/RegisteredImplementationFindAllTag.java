package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.RegisteredImplementationHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 *
 * This calls the findAll method of the RegisteredImplementationHome bean, and sets the result into the
 * existing pageContext attribute (given by the "id" parameter).
 *
 * @see atg.searchadmin.repository.beans.RegisteredImplementationHome#findAll
 */
public class RegisteredImplementationFindAllTag extends PageVariableTagSupport {

    /**
     * Fixed UID so serialized instances of this handler stay compatible when the class is edited.
     */
    private static final long serialVersionUID = 1L;

    //---------------------------------------------------------------------------------------------
    // METHODS
    //---------------------------------------------------------------------------------------------

    /**
     * This calls the findAll method of the RegisteredImplementationHome bean, and sets the result into
     * the existing pageContext attribute (given by the "id" parameter).
     *
     * @return EVAL_BODY_INCLUDE
     * @throws JspException if an error occurs
     * @see atg.searchadmin.repository.beans.RegisteredImplementationHome#findAll
     */
    public int doStartTag()
                   throws JspException {
        try {
            // The home is looked up on every start tag rather than cached in a field, so a pooled
            // handler keeps no home between uses. The component path is the same literal used by
            // the other admin finder tags; change them together.
            RegisteredImplementationHome registeredImplementationHome =
                SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository")
                    .getRegisteredImplementationHome();

            Object result = registeredImplementationHome.findAll();

            setPageVariable(result);
            // The body is evaluated directly, with the page variable already set; nothing is
            // buffered.
            return EVAL_BODY_INCLUDE;
        } catch (javax.ejb.FinderException e) {
            // Only FinderException is wrapped into a JspException; runtime exceptions from the
            // lookup or the finder pass through unchanged.
            throw new ContainerJspException(e);
        }
    }

    //---------------------------------------------------------------------------------------------

    // TEI class provides name for the ID attribute
    
    /**
     * TEI class provides name for the ID attribute
     */
    public static class TEI
            extends PageVariableTagSupport.TEI {

        /**
         * {@inheritDoc}
         */
        protected String getTagName() {
            return "registeredImplementationFindAll" ;
        }

        //-----------------------------------------------------------------------------------------

        /**
         * {@inheritDoc}
         */
        protected String getIdType(TagData pData) {
            // Declared type of the id variable; whatever findAll returns must be assignable to
            // Collection.
            return java.util.Collection.class.getName() ;
        }
    }
    
}
