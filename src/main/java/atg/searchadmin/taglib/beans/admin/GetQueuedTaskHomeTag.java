/*
 * Exposes the QueuedTaskHome from the search admin repository homes as a page variable for the tag
 * body.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.QueuedTaskHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class GetQueuedTaskHomeTag extends PageVariableTagSupport {
	private static final long serialVersionUID = 1L;


	/**
	 * The home is fetched fresh each time and stored without any check. No exception handling is
	 * present, so failures escape doStartTag.
	 */
	public int doStartTag() throws JspException {
		QueuedTaskHome result = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository").getQueuedTaskHome();
		setPageVariable(result);
		return EVAL_BODY_INCLUDE;
	}

	public static class TEI extends PageVariableTagSupport.TEI {
		protected String getTagName() {
			return "getQueuedTaskHome";
		}

		protected String getIdType(TagData pData) {
			return QueuedTaskHome.class.getName();
		}
	}
}
