/*
 * Runs a repository lookup for external content items that match a content source adapter and a
 * name hash, and stores the resulting Collection as a page variable before the tag body runs. The
 * JSP container first sets both attributes through the setters and then calls doStartTag. Later,
 * release clears the attributes so that a reused handler does not keep old values.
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

public class ExternalContentItemFindByNamehashTag extends PageVariableTagSupport {
	private static final long serialVersionUID = 1L;

	private String mContentSourceAdapter;
	private String mNamehash;
	

	/**
	 * The home is fetched from the named repository homes on every call. Both attributes pass to
	 * findByNamehash unchecked, so a null attribute reaches the finder as null. A FinderException
	 * is wrapped in ContainerJspException and no page variable is set.
	 */
	public int doStartTag() throws JspException {
		try {
			ExternalContentItemHome contentItemHome = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository").getExternalContentItemHome();
			Collection result = contentItemHome.findByNamehash(getContentSourceAdapter(), getNamehash());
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

	public String getNamehash() {
		return mNamehash;
	}

	public void setNamehash(String pNamehash) {
		mNamehash = pNamehash;
	}

	public void release() {
		super.release();
		setContentSourceAdapter(null);
		setNamehash(null);
	}
	
	
	/**
	 * Declares the tag's page variable as a Collection, the type that doStartTag stores.
	 */
	public static class TEI extends PageVariableTagSupport.TEI {
		protected String getTagName() {
			return "externalContentItemFindByNamehash";
		}

		protected String getIdType(TagData pData) {
			return Collection.class.getName();
		}
	}
}
