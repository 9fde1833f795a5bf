/*
 * Looks up external content items for a content source adapter that fall under the non-membership
 * finder for a given generation number, and publishes them as a Collection page variable. It is
 * the unranged form of the ranged non-membership tag. The container sets the attributes,
 * doStartTag runs the finder before the body, and release nulls both fields.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.ExternalContentItemHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import java.util.Collection;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class ExternalContentItemFindByNonmembershipTag extends PageVariableTagSupport {
	private static final long serialVersionUID = 1L;

	private String mContentSourceAdapter;
	private String mGenerationNumber;
	

	/**
	 * The whole result of findByNonmembership is stored, with no paging. Null attributes are
	 * passed on as is. A FinderException becomes a ContainerJspException before setPageVariable
	 * runs, so the variable stays unset on failure.
	 */
	public int doStartTag() throws JspException {
		try {
			ExternalContentItemHome contentItemHome = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository").getExternalContentItemHome();
			Collection result = contentItemHome.findByNonmembership(getContentSourceAdapter(), getGenerationNumber());
			setPageVariable(result);
			return EVAL_BODY_INCLUDE;
		} catch (FinderException e) {
			throw new ContainerJspException(e);
		}
	}

	public String getContentSourceAdapter() {
		return mContentSourceAdapter;
	}

	public void setContentSourceAdapter(String pContentSourceAdapter) {
		mContentSourceAdapter = pContentSourceAdapter;
	}

	public String getGenerationNumber() {
		return mGenerationNumber;
	}

	public void setGenerationNumber(String pGenerationNumber) {
		mGenerationNumber = pGenerationNumber;
	}

	/**
	 * super.release runs first, and then this tag's own attributes are cleared.
	 */
	public void release() {
		super.release();
		setContentSourceAdapter(null);
		setGenerationNumber(null);
	}
	
	
	public static class TEI extends PageVariableTagSupport.TEI {
		protected String getTagName() {
			return "externalContentItemFindByNonmembership";
		}

		protected String getIdType(TagData pData) {
			return Collection.class.getName();
		}
	}
}
