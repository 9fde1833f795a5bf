/*
 * Exposes the ExternalContentItemHome itself as a page variable. The finder tags use this same
 * home internally but publish only the finder results.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.ExternalContentItemHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class GetExternalContentItemHomeTag extends PageVariableTagSupport {
	private static final long serialVersionUID = 1L;


	/**
	 * Nothing here is caught. The home is fetched from the named repository homes on each call,
	 * and then the body is included.
	 */
	public int doStartTag() throws JspException {
		ExternalContentItemHome result = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository").getExternalContentItemHome();
		setPageVariable(result);
		return EVAL_BODY_INCLUDE;
	}

	public static class TEI extends PageVariableTagSupport.TEI {
		protected String getTagName() {
			return "getExternalContentItemHome";
		}

		protected String getIdType(TagData pData) {
			return ExternalContentItemHome.class.getName();
		}
	}
}
