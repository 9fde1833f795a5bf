/*
 * Looks up one sync task by its id and exposes it to the tag body as a page variable. doStartTag
 * resolves the sync task home from the search admin repository homes on each call and fetches the
 * record matching the syncTaskId attribute. It passes that record to setPageVariable and lets the
 * body run, while the nested TEI supplies the tag name and reports SyncTask as the variable's
 * type.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.searchadmin.repository.beans.SyncTask;
import atg.searchadmin.repository.beans.SyncTaskHome;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class SyncTaskFindByPrimaryKeyTag extends PageVariableTagSupport {
    private static final long serialVersionUID = 1L;
    private String mSyncTaskId;

    public int doStartTag() throws JspException {
        try {
            SearchAdminRepositoryHomes homes = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository");
            SyncTaskHome h = homes.getSyncTaskHome();
            
            Object result = h.findByPrimaryKey(getSyncTaskId());
            setPageVariable(result);
            return EVAL_BODY_INCLUDE;
        } catch (FinderException e) {
            // A finder failure, such as no record for the id, is rethrown wrapped in
            // ContainerJspException, so the body is skipped.
            throw new ContainerJspException(e);
        }
    }

    public String getSyncTaskId() {
        return mSyncTaskId;
    }

    public void setSyncTaskId(String pSyncTaskId) {
        mSyncTaskId = pSyncTaskId;
    }

    public void release() {
        super.release();
        // Cleared after super.release() so a reused handler does not look up the previous page's
        // id.
        setSyncTaskId(null);
    }

    //-------------------------------------
    // nested classes
    //-------------------------------------
    public static class TEI extends PageVariableTagSupport.TEI {
        protected String getTagName() {
            return "syncTaskFindByPrimaryKey";
        }

        protected String getIdType(TagData pData) {
            return SyncTask.class.getName();
        }


    }
}
