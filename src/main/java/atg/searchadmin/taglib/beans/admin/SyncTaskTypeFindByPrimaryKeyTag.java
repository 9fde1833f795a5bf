/*
 * Loads one sync task type by its id and exposes it to the tag body as a page variable. doStartTag
 * resolves the sync task type home from the search admin repository homes on every call, so
 * nothing is cached between uses. It fetches the entry for the syncTaskTypeId attribute, publishes
 * it and includes the body, and the nested TEI names SyncTaskType as the type.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.searchadmin.repository.beans.SyncTaskType;
import atg.searchadmin.repository.beans.SyncTaskTypeHome;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class SyncTaskTypeFindByPrimaryKeyTag extends PageVariableTagSupport {
    private static final long serialVersionUID = 1L;
    private String mSyncTaskTypeId;

    public int doStartTag() throws JspException {
        try {
            SearchAdminRepositoryHomes homes = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository");
            SyncTaskTypeHome h = homes.getSyncTaskTypeHome();
            
            Object result = h.findByPrimaryKey(getSyncTaskTypeId());
            setPageVariable(result);
            return EVAL_BODY_INCLUDE;
        } catch (FinderException e) {
            // The finder's exception is wrapped in ContainerJspException, and the body does not
            // run.
            throw new ContainerJspException(e);
        }
    }

    public String getSyncTaskTypeId() {
        return mSyncTaskTypeId;
    }

    public void setSyncTaskTypeId(String pSyncTaskTypeId) {
        mSyncTaskTypeId = pSyncTaskTypeId;
    }

    public void release() {
        super.release();
        // Cleared after the base release so a reused handler needs a fresh id.
        setSyncTaskTypeId(null);
    }

    //-------------------------------------
    // nested classes
    //-------------------------------------
    public static class TEI extends PageVariableTagSupport.TEI {
        protected String getTagName() {
            return "syncTaskTypeFindByPrimaryKey";
        }

        protected String getIdType(TagData pData) {
            return SyncTaskType.class.getName();
        }


    }
}
