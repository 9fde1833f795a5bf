/*
 * Finds the sync tasks belonging to one project and exposes them to the tag body as a page
 * variable. doStartTag resolves the sync task home anew on each call, runs its project finder with
 * the project attribute, stores the result through setPageVariable and includes the body. The
 * nested TEI reports the variable as a Collection.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.searchadmin.repository.beans.SyncTaskHome;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import java.util.Collection;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class SyncTaskFindByProjectTag extends PageVariableTagSupport {
    private static final long serialVersionUID = 1L;
    private String mProject;

    public int doStartTag() throws JspException {
        try {
            SearchAdminRepositoryHomes homes = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository");
            SyncTaskHome h = homes.getSyncTaskHome();
            
            Object result = h.findByProject(getProject());
            setPageVariable(result);
            return EVAL_BODY_INCLUDE;
        } catch (FinderException e) {
            // Finder failures become ContainerJspException, so the body does not run.
            throw new ContainerJspException(e);
        }
    }

    public String getProject() {
        return mProject;
    }

    public void setProject(String pProject) {
        mProject = pProject;
    }

    public void release() {
        super.release();
        // Reset so a pooled handler starts without the last project.
        setProject(null);
    }

    //-------------------------------------
    // nested classes
    //-------------------------------------
    public static class TEI extends PageVariableTagSupport.TEI {
        protected String getTagName() {
            return "syncTaskFindByProject";
        }

        protected String getIdType(TagData pData) {
            return Collection.class.getName();
        }


    }
}
