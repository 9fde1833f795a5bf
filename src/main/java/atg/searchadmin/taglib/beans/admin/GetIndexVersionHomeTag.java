/*
 * Makes the IndexVersionHome from the search admin repository homes available to the tag body as a
 * page variable.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.IndexVersionHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class GetIndexVersionHomeTag extends PageVariableTagSupport {
	private static final long serialVersionUID = 1L;


	/**
	 * There are no attributes to set and no release override. The home is looked up, stored, and
	 * then the body is evaluated.
	 */
	public int doStartTag() throws JspException {
		IndexVersionHome result = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository").getIndexVersionHome();
		setPageVariable(result);
		return EVAL_BODY_INCLUDE;
	}

	public static class TEI extends PageVariableTagSupport.TEI {
		protected String getTagName() {
			return "getIndexVersionHome";
		}

		protected String getIdType(TagData pData) {
			return IndexVersionHome.class.getName();
		}
	}
}
