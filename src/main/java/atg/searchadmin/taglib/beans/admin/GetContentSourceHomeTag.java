/*
 * Makes the ContentSourceHome from the search admin repository homes available to the tag body as
 * a page variable.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.ContentSourceHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class GetContentSourceHomeTag extends PageVariableTagSupport {
	private static final long serialVersionUID = 1L;


	/**
	 * There are no attributes and no error handling. The home is fetched and stored, and then the
	 * body is evaluated into the current output.
	 */
	public int doStartTag() throws JspException {
		ContentSourceHome result = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository").getContentSourceHome();
		setPageVariable(result);
		return EVAL_BODY_INCLUDE;
	}

	public static class TEI extends PageVariableTagSupport.TEI {
		protected String getTagName() {
			return "getContentSourceHome";
		}

		protected String getIdType(TagData pData) {
			return ContentSourceHome.class.getName();
		}
	}
}
