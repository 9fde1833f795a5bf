/*
 * Wraps an ExternalContentItemFindByNonmembershipRangedTag so that its attributes can be given as
 * expressions. The string attributes var, contentSourceAdapter and generationNumber are recorded
 * raw in a map keyed 1 to 5, and so are start and count when they arrive as strings. doStartTag
 * evaluates every recorded entry against the stored page context and passes the typed results to
 * the wrapped tag before delegating its own start. Non-string start and count values skip the map
 * and are coerced to Integer at once. release clears the map and the page context but keeps the
 * wrapped tag object itself.
 */
package atg.searchadmin.taglib.beans.admin.elwrap;

import atg.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import atg.core.util.NumberTable;
import atg.searchadmin.taglib.beans.admin.ExternalContentItemFindByNonmembershipRangedTag;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

public class ExternalContentItemFindByNonmembershipRangedTagWrapper implements IterationTag, Serializable {

	// Variables
	//-------------------------------------
	/** The tag being wrapped */
	protected ExternalContentItemFindByNonmembershipRangedTag mWrapped = _createWrapped();
	transient PageContext pageContext;
	/**
	 * Keys 1 to 5 match the case labels in evaluateExpressions. Values for keys 4 and 5 are always
	 * Strings, because setStart and setCount store only String input.
	 */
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

	protected ExternalContentItemFindByNonmembershipRangedTag _createWrapped() {
		return new ExternalContentItemFindByNonmembershipRangedTag();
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

	public void setStart (Object pStart) throws JspException {
		// Not a string, so coerce the value right away
		if (!(pStart instanceof java.lang.String)) {

			Integer start = (Integer)ExpressionEvaluatorManager.coerce(pStart, java.lang.Integer.class);
			mWrapped.setStart(start);
		}
		// Cant evaluate yet, so stick value in the map
		else {
			if (mIdToValue == null)
				mIdToValue = new HashMap ();
			mIdToValue.put(NumberTable.getInteger(4), pStart);
		}
	}

	public void setCount (Object pCount) throws JspException {
		// Not a string, so coerce the value right away
		if (!(pCount instanceof java.lang.String)) {

			Integer count = (Integer)ExpressionEvaluatorManager.coerce(pCount, java.lang.Integer.class);
			mWrapped.setCount(count);
		}
		// Cant evaluate yet, so stick value in the map
		else {
			if (mIdToValue == null)
				mIdToValue = new HashMap ();
			mIdToValue.put(NumberTable.getInteger(5), pCount);
		}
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
		Object objectValue = null;
		PageContext pageContext = this.pageContext;
		if(mIdToValue == null)
			return;
		// Entries come out in HashMap order, which is unspecified, so the wrapped tag's setters
		// may be called in any order.
		for(Iterator it = mIdToValue.entrySet().iterator(); it.hasNext();) {
			java.util.Map.Entry entry = (java.util.Map.Entry)it.next();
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
				case 4:
					objectValue = entry.getValue();
					// The stored value is cast back to String and evaluated with Integer as the
					// expected type, so the expression result is converted to an Integer before
					// setStart receives it.
					mWrapped.setStart((Integer)ExpressionEvaluatorManager.evaluate("start", (String)objectValue, java.lang.Integer.class, this, pageContext));
					break;
				case 5:
					objectValue = entry.getValue();
					mWrapped.setCount((Integer)ExpressionEvaluatorManager.evaluate("count", (String)objectValue, java.lang.Integer.class, this, pageContext));
					break;
			}
		}
	}
}
