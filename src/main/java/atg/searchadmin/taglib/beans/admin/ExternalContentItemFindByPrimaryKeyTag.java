/*
 * Finds one external content item by its id and exposes it to the tag body as a page variable of
 * type ExternalContentItem. The container sets the id attribute, doStartTag runs findByPrimaryKey,
 * and release nulls the id again.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.ExternalContentItem;
import atg.searchadmin.repository.beans.ExternalContentItemHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class ExternalContentItemFindByPrimaryKeyTag extends PageVariableTagSupport {
	private static final long serialVersionUID = 1L;

	private String mExternalContentItemId;
	
	/**
	 * Whatever findByPrimaryKey returns is stored directly. If the finder signals a missing or
	 * failed lookup with a FinderException, that exception is wrapped in ContainerJspException and
	 * the body is not processed.
	 */
	public int doStartTag() throws JspException {
		try {
			ExternalContentItemHome externalcontentitemHome = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository").getExternalContentItemHome();
			ExternalContentItem result = externalcontentitemHome.findByPrimaryKey(getExternalContentItemId());
			setPageVariable(result);
			return EVAL_BODY_INCLUDE;
		} catch (FinderException e) {
			throw new ContainerJspException(e);
		}
	}

	public String getExternalContentItemId() {
		return mExternalContentItemId;
	}

	public void setExternalContentItemId(String pExternalContentItemId) {
		mExternalContentItemId = pExternalContentItemId;
	}
	
	public void release() {
		super.release();
		setExternalContentItemId(null);
	}
	
	
	/**
	 * Its id type is ExternalContentItem, not Collection, because this finder yields a single
	 * item.
	 */
	public static class TEI extends PageVariableTagSupport.TEI {
		protected String getTagName() {
			return "externalContentItemFindByPrimaryKey";
		}

		protected String getIdType(TagData pData) {
			return ExternalContentItem.class.getName();
		}
	}
}
