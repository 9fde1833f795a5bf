package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.ExtraConfig;
import atg.searchadmin.repository.beans.ExtraConfigHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 * Finds a single ExtraConfig by id and makes it available to the tag body as a page variable. The
 * container sets the id, doStartTag performs the lookup, and release clears the id so that a
 * pooled handler starts without one.
 */
public class ExtraConfigFindByPrimaryKeyTag extends PageVariableTagSupport {
	private static final long serialVersionUID = 1L;

	private String mExtraConfigId;
	
	/**
	 * The id goes to findByPrimaryKey unchecked. Any FinderException is rethrown wrapped in
	 * ContainerJspException before setPageVariable, so the body never sees a partial result.
	 */
	public int doStartTag() throws JspException {
		try {
			ExtraConfigHome extraconfigHome = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository").getExtraConfigHome();
			ExtraConfig result = extraconfigHome.findByPrimaryKey(getExtraConfigId());
			setPageVariable(result);
			return EVAL_BODY_INCLUDE;
		} catch (FinderException e) {
			throw new ContainerJspException(e);
		}
	}

	public String getExtraConfigId() {
		return mExtraConfigId;
	}

	public void setExtraConfigId(String pExtraConfigId) {
		mExtraConfigId = pExtraConfigId;
	}
	
	/**
	 * The id is cleared after the superclass has released its own state.
	 */
	public void release() {
		super.release();
		setExtraConfigId(null);
	}
	
	
	public static class TEI extends PageVariableTagSupport.TEI {
		protected String getTagName() {
			return "extraConfigFindByPrimaryKey";
		}

		protected String getIdType(TagData pData) {
			return ExtraConfig.class.getName();
		}
	}
}
