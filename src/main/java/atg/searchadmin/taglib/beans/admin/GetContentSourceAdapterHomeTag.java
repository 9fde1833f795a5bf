/*
 * Publishes the ContentSourceAdapterHome as a page variable for the tag body, using the same
 * repository homes name as the finder tags.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.ContentSourceAdapterHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class GetContentSourceAdapterHomeTag extends PageVariableTagSupport {
	private static final long serialVersionUID = 1L;


	/**
	 * A fresh lookup runs on every start tag, with nothing cached in the handler. No exception is
	 * caught, so a failed lookup stops the tag before setPageVariable.
	 */
	public int doStartTag() throws JspException {
		ContentSourceAdapterHome result = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository").getContentSourceAdapterHome();
		setPageVariable(result);
		return EVAL_BODY_INCLUDE;
	}

	public static class TEI extends PageVariableTagSupport.TEI {
		protected String getTagName() {
			return "getContentSourceAdapterHome";
		}

		protected String getIdType(TagData pData) {
			return ContentSourceAdapterHome.class.getName();
		}
	}
}
