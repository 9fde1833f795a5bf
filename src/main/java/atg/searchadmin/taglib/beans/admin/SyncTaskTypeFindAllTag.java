/*
 * Lists every sync task type and exposes the collection to the tag body as a page variable. It
 * takes no attributes: doStartTag resolves the sync task type home, calls findAll, publishes the
 * result and includes the body. With no per-use state, there is nothing for a release override to
 * reset.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.searchadmin.repository.beans.SyncTaskTypeHome;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import java.util.Collection;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class SyncTaskTypeFindAllTag extends PageVariableTagSupport {
    private static final long serialVersionUID = 1L;
    public SyncTaskTypeFindAllTag() {
    }

    public int doStartTag() throws JspException {
        try {
            SearchAdminRepositoryHomes homes = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository");
            SyncTaskTypeHome h = homes.getSyncTaskTypeHome();
            

            Object result = h.findAll();
            setPageVariable(result);
            return EVAL_BODY_INCLUDE;
        } catch (FinderException e) {
            // A FinderException from findAll surfaces as ContainerJspException and the body is
            // skipped.
            throw new ContainerJspException(e);
        }
    }

    //-------------------------------------
    // nested classes
    //-------------------------------------
    public static class TEI extends PageVariableTagSupport.TEI {
        protected String getTagName() {
            return "syncTaskTypeFindAll";
        }

        protected String getIdType(TagData pData) {
            return Collection.class.getName();
        }


    }
}
