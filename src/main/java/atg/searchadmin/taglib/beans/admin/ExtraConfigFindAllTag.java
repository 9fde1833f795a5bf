/*
 * Publishes every ExtraConfig that findAll returns from the search admin repository as a
 * Collection page variable. The tag takes no attributes, so it needs no setters or release
 * override.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.ExtraConfigHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import java.util.Collection;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class ExtraConfigFindAllTag extends PageVariableTagSupport {
	private static final long serialVersionUID = 1L;


	/**
	 * The lookup runs anew on each start tag. A FinderException is wrapped in
	 * ContainerJspException and leaves the variable unset. Otherwise the body runs with the
	 * collection in place.
	 */
	public int doStartTag() throws JspException {
		try {
			ExtraConfigHome extraconfigHome = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository").getExtraConfigHome();
			Collection result = extraconfigHome.findAll();
			setPageVariable(result);
			return EVAL_BODY_INCLUDE;
		} catch (FinderException e) {
			throw new ContainerJspException(e);
		}
	}

	public static class TEI extends PageVariableTagSupport.TEI {
		protected String getTagName() {
			return "extraConfigFindAll";
		}

		protected String getIdType(TagData pData) {
			return Collection.class.getName();
		}
	}
}
