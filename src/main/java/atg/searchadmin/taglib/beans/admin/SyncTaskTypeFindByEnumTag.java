/*
 * Resolves a sync task type from an enum value and exposes it to the tag body as a page variable.
 * doStartTag resolves the sync task type home on each call, runs findByEnum with the enumValue
 * attribute, publishes the result and includes the body. The nested TEI reports SyncTaskType as
 * the variable type.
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

public class SyncTaskTypeFindByEnumTag extends PageVariableTagSupport {
    private static final long serialVersionUID = 1L;
    /**
     * The string handed unchanged to findByEnum; it is not parsed or checked here, and it returns
     * to null on release.
     */
    private String mEnumValue;

    public int doStartTag() throws JspException {
        try {
            SearchAdminRepositoryHomes homes = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository");
            SyncTaskTypeHome h = homes.getSyncTaskTypeHome();
            
            Object result = h.findByEnum(getEnumValue());
            setPageVariable(result);
            return EVAL_BODY_INCLUDE;
        } catch (FinderException e) {
            // Finder errors end the tag with ContainerJspException before the body runs.
            throw new ContainerJspException(e);
        }
    }

    public String getEnumValue() {
        return mEnumValue;
    }

    public void setEnumValue(String pEnumValue) {
        mEnumValue = pEnumValue;
    }

    public void release() {
        super.release();
        setEnumValue(null);
    }

    //-------------------------------------
    // nested classes
    //-------------------------------------
    public static class TEI extends PageVariableTagSupport.TEI {
        protected String getTagName() {
            return "syncTaskTypeFindByEnum";
        }

        protected String getIdType(TagData pData) {
            return SyncTaskType.class.getName();
        }


    }
}
