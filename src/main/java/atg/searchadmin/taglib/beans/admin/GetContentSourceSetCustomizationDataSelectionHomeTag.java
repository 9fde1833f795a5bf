/*
 * Stores the ContentSourceSetCustomizationDataSelectionHome as a page variable, so a page can
 * reach that home's methods inside the tag body.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.ContentSourceSetCustomizationDataSelectionHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class GetContentSourceSetCustomizationDataSelectionHomeTag extends PageVariableTagSupport {
	private static final long serialVersionUID = 1L;


	/**
	 * This lookup has no try block, unlike the finder tags. Anything thrown while getting the home
	 * escapes doStartTag, and no variable is set.
	 */
	public int doStartTag() throws JspException {
		ContentSourceSetCustomizationDataSelectionHome result = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository").getContentSourceSetCustomizationDataSelectionHome();
		setPageVariable(result);
		return EVAL_BODY_INCLUDE;
	}

	/**
	 * The declared type is the home's class, which matches the object that doStartTag stores.
	 */
	public static class TEI extends PageVariableTagSupport.TEI {
		protected String getTagName() {
			return "getContentSourceSetCustomizationDataSelectionHome";
		}

		protected String getIdType(TagData pData) {
			return ContentSourceSetCustomizationDataSelectionHome.class.getName();
		}
	}
}
