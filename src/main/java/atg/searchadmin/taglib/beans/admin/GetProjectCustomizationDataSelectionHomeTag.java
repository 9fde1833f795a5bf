/*
 * Stores the ProjectCustomizationDataSelectionHome as a page variable so the tag body can call it
 * directly.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.ProjectCustomizationDataSelectionHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class GetProjectCustomizationDataSelectionHomeTag extends PageVariableTagSupport {
	private static final long serialVersionUID = 1L;


	/**
	 * The lookup is uncaught and not cached. Any exception from getHomes or the getter propagates
	 * before setPageVariable, and the body is included only after a successful store.
	 */
	public int doStartTag() throws JspException {
		ProjectCustomizationDataSelectionHome result = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository").getProjectCustomizationDataSelectionHome();
		setPageVariable(result);
		return EVAL_BODY_INCLUDE;
	}

	public static class TEI extends PageVariableTagSupport.TEI {
		protected String getTagName() {
			return "getProjectCustomizationDataSelectionHome";
		}

		protected String getIdType(TagData pData) {
			return ProjectCustomizationDataSelectionHome.class.getName();
		}
	}
}
