/*
 * Stores the BaseSyncTaskHome from the search admin repository homes as a page variable, so that
 * the tag body can call it.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.BaseSyncTaskHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class GetBaseSyncTaskHomeTag extends PageVariableTagSupport {
	private static final long serialVersionUID = 1L;


	/**
	 * The lookup takes no input and catches nothing. The body is then included with
	 * EVAL_BODY_INCLUDE, and the home is in place by then.
	 */
	public int doStartTag() throws JspException {
		BaseSyncTaskHome result = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository").getBaseSyncTaskHome();
		setPageVariable(result);
		return EVAL_BODY_INCLUDE;
	}

	public static class TEI extends PageVariableTagSupport.TEI {
		protected String getTagName() {
			return "getBaseSyncTaskHome";
		}

		protected String getIdType(TagData pData) {
			return BaseSyncTaskHome.class.getName();
		}
	}
}
