/*
 * Gives a page direct access to the BaseCustomizationDataSelectionHome by storing it as a page
 * variable for the tag body. No attributes are needed.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.BaseCustomizationDataSelectionHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class GetBaseCustomizationDataSelectionHomeTag extends PageVariableTagSupport {
	private static final long serialVersionUID = 1L;


	/**
	 * The home comes from the named repository homes on each start. There is no try block, so
	 * anything that getHomes or the getter throws leaves doStartTag before the variable is set.
	 */
	public int doStartTag() throws JspException {
		BaseCustomizationDataSelectionHome result = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository").getBaseCustomizationDataSelectionHome();
		setPageVariable(result);
		return EVAL_BODY_INCLUDE;
	}

	public static class TEI extends PageVariableTagSupport.TEI {
		protected String getTagName() {
			return "getBaseCustomizationDataSelectionHome";
		}

		protected String getIdType(TagData pData) {
			return BaseCustomizationDataSelectionHome.class.getName();
		}
	}
}
