/*
 * Wraps an ExternalContentItemFindByNonmembershipTag so that its var, contentSourceAdapter and
 * generationNumber attributes can be expressions. Each setter records the raw text in a map under
 * keys 1 to 3. doStartTag evaluates those entries as Strings against the page context from
 * setPageContext, sets the results on the wrapped tag and then delegates. The remaining Tag and
 * IterationTag calls forward unchanged.
 */
package atg.searchadmin.taglib.beans.admin.elwrap;

import atg.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import atg.core.util.NumberTable;
import atg.searchadmin.taglib.beans.admin.ExternalContentItemFindByNonmembershipTag;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

public class ExternalContentItemFindByNonmembershipTagWrapper implements IterationTag, Serializable {

	// Variables
	//-------------------------------------
	/** The tag being wrapped */
	protected ExternalContentItemFindByNonmembershipTag mWrapped = _createWrapped();
	transient PageContext pageContext;
	HashMap mIdToValue;
	private static final long serialVersionUID = 1L;

	// Construction
	//-------------------------------------
	/**
	 * createWrapped
	 *
	 * Used by constructor to create the wrapped tag
	 *
	 */

	protected ExternalContentItemFindByNonmembershipTag _createWrapped() {
		// Called from the field initializer of mWrapped, so an overriding subclass supplies the
		// tag instance this wrapper delegates to. It runs before the subclass's own field
		// initializers.
		return new ExternalContentItemFindByNonmembershipTag();
	}

	// Methods
	//-------------------------------------

	public int doAfterBody()
		throws JspException
	{
		return mWrapped.doAfterBody();
	}

	public int doEndTag()
		throws JspException
	{
		return mWrapped.doEndTag();
	}

	public int doStartTag()
		throws JspException
	{
		evaluateExpressions();
		return mWrapped.doStartTag();
	}

	public Tag getParent() {
		return mWrapped.getParent();
	}

	public void release() {
		// Clearing the map here means a reused wrapper evaluates nothing at its next doStartTag
		// unless the setters are called again. The wrapped tag instance is not replaced.
		initWrapper();
		mWrapped.release();
	}

	public void setPageContext(PageContext pPageContext) {
		pageContext = pPageContext;
		mWrapped.setPageContext(pPageContext);
	}

	public void setParent(Tag tag) {
		mWrapped.setParent(tag);
	}

	public void setId (String id) {
		mWrapped.setId(id);
	}

	public void setVar (String pVar) {
		if (mIdToValue == null)
			mIdToValue = new HashMap ();
		mIdToValue.put(NumberTable.getInteger(1), pVar);
	}

	public void setContentSourceAdapter (String pContentSourceAdapter) {
		if (mIdToValue == null)
			mIdToValue = new HashMap ();
		mIdToValue.put(NumberTable.getInteger(2), pContentSourceAdapter);
	}

	public void setGenerationNumber (String pGenerationNumber) {
		if (mIdToValue == null)
			mIdToValue = new HashMap ();
		mIdToValue.put(NumberTable.getInteger(3), pGenerationNumber);
	}

    private void initWrapper() {
    	pageContext = null;
        mIdToValue = null;
    }

	/**
	 * Evaluates the stored attribute expressions and passes the results to the wrapped tag
	 */
	private void evaluateExpressions() throws JspException {
		String attrValue = null;
		// Local copy of the field, passed as the context for each evaluation.
		PageContext pageContext = this.pageContext;
		// Nothing was set, so the wrapped tag keeps whatever attribute values it already holds.
		if(mIdToValue == null)
			return;
		for(Iterator it = mIdToValue.entrySet().iterator(); it.hasNext();) {
			java.util.Map.Entry entry = (java.util.Map.Entry)it.next();
			// The setters create the keys with NumberTable.getInteger, and they are unboxed here.
			// Each stored key has a matching case, so no entry is skipped.
			switch(((Integer)entry.getKey()).intValue()) {
				case 1:
					attrValue = (String)entry.getValue();
					mWrapped.setVar((String)ExpressionEvaluatorManager.evaluate("var", attrValue, java.lang.String.class, this, pageContext));
					break;
				case 2:
					attrValue = (String)entry.getValue();
					mWrapped.setContentSourceAdapter((String)ExpressionEvaluatorManager.evaluate("contentSourceAdapter", attrValue, java.lang.String.class, this, pageContext));
					break;
				case 3:
					attrValue = (String)entry.getValue();
					mWrapped.setGenerationNumber((String)ExpressionEvaluatorManager.evaluate("generationNumber", attrValue, java.lang.String.class, this, pageContext));
					break;
			}
		}
	}
}
