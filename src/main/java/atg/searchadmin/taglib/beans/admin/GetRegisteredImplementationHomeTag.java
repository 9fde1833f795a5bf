/*
 * Makes the RegisteredImplementationHome available to the tag body by storing it as a page
 * variable looked up from the search admin repository homes.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.RegisteredImplementationHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class GetRegisteredImplementationHomeTag extends PageVariableTagSupport {
	private static final long serialVersionUID = 1L;


	/**
	 * There is no try block here. An exception during the lookup stops the tag before the variable
	 * is set, and otherwise the body runs with it.
	 */
	public int doStartTag() throws JspException {
		RegisteredImplementationHome result = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository").getRegisteredImplementationHome();
		setPageVariable(result);
		return EVAL_BODY_INCLUDE;
	}

	public static class TEI extends PageVariableTagSupport.TEI {
		protected String getTagName() {
			return "getRegisteredImplementationHome";
		}

		protected String getIdType(TagData pData) {
			return RegisteredImplementationHome.class.getName();
		}
	}
}
