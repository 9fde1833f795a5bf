/*
 * Publishes the ExtraConfigHome as a page variable. The ExtraConfig finder tags otherwise wrap
 * that same home behind their own attributes.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.ExtraConfigHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class GetExtraConfigHomeTag extends PageVariableTagSupport {
	private static final long serialVersionUID = 1L;


	/**
	 * The lookup is repeated on every start tag. No exception is caught, so a failure ends the tag
	 * before the variable exists.
	 */
	public int doStartTag() throws JspException {
		ExtraConfigHome result = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository").getExtraConfigHome();
		setPageVariable(result);
		return EVAL_BODY_INCLUDE;
	}

	public static class TEI extends PageVariableTagSupport.TEI {
		protected String getTagName() {
			return "getExtraConfigHome";
		}

		protected String getIdType(TagData pData) {
			return ExtraConfigHome.class.getName();
		}
	}
}
