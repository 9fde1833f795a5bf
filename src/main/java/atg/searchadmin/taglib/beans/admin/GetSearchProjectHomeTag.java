/*
 * Publishes the SearchProjectHome from the search admin repository homes as a page variable for
 * use inside the tag body.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.searchadmin.repository.beans.SearchProjectHome;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class GetSearchProjectHomeTag extends PageVariableTagSupport {
	private static final long serialVersionUID = 1L;


	/**
	 * The home is looked up on every start tag and stored directly. Nothing is caught, so a failed
	 * lookup leaves no variable.
	 */
	public int doStartTag() throws JspException {
		SearchProjectHome result = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository").getSearchProjectHome();
		setPageVariable(result);
		return EVAL_BODY_INCLUDE;
	}

	public static class TEI extends PageVariableTagSupport.TEI {
		protected String getTagName() {
			return "getSearchProjectHome";
		}

		protected String getIdType(TagData pData) {
			return SearchProjectHome.class.getName();
		}
	}
}
