/*
 * Fronts the tag that returns a base sync task's index type, so that var and baseSyncTaskId may be
 * EL expressions. The setters for those attributes store raw strings only. On doStartTag the
 * strings are evaluated against the stored page context and applied to the wrapped tag, which is
 * then started. All other lifecycle methods delegate directly. release clears the strings and the
 * context, so a new setPageContext must come before the next start.
 */
package atg.searchadmin.taglib.beans.admin.elwrap;

import atg.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import atg.core.util.NumberTable;
import atg.searchadmin.taglib.beans.admin.BaseSyncTaskGetIndexTypeTag;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

public class BaseSyncTaskGetIndexTypeTagWrapper implements IterationTag, Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Produced by the overridable factory, so a subclass can wrap another instance.
	 */
	protected BaseSyncTaskGetIndexTypeTag mWrapped = _createWrapped();
	/**
	 * Transient; read only when doStartTag evaluates the pending strings.
	 */
	transient PageContext mPageContext_;
	/**
	 * Raw attribute strings awaiting evaluation, with key 1 for var and key 2 for baseSyncTaskId.
	 * It is null until a setter stores one.
	 */
	HashMap mIdToValue;
    
	protected BaseSyncTaskGetIndexTypeTag _createWrapped() {
		return new BaseSyncTaskGetIndexTypeTag();
	}


	public int doAfterBody() throws javax.servlet.jsp.JspException {
		return mWrapped.doAfterBody();
		
	}

	public int doEndTag() throws javax.servlet.jsp.JspException {
		return mWrapped.doEndTag();
		
	}

	public int doStartTag() throws javax.servlet.jsp.JspException {
		// Resolving the expressions first means the wrapped tag sees real values, not expression
		// text, when it starts.
		evaluateExpressions();
		return mWrapped.doStartTag();
		
	}

        public Tag getParent() {
                return mWrapped.getParent();
	}

        public void release() {
                // Clearing the wrapper before the wrapped release ensures expressions from a prior
                // use are never evaluated again.
                initWrapper();
                mWrapped.release();
	}

        public void setPageContext(javax.servlet.jsp.PageContext pPageContext) {
                this.mPageContext_ = pPageContext;
                mWrapped.setPageContext(pPageContext);
	}

        public void setParent(javax.servlet.jsp.tagext.Tag pParent) {
                mWrapped.setParent(pParent);
	}

	/**
	 * Handled as a plain literal; it never goes through the evaluator.
	 */
	public void setId(java.lang.String pParam) {
		mWrapped.setId(pParam);
		
	}


	public void setVar(java.lang.String pParam) {
		if(mIdToValue == null)
			mIdToValue = new HashMap ();
		mIdToValue.put(NumberTable.getInteger(1), pParam);
		
	}

	public void setBaseSyncTaskId(java.lang.String pParam) {
		if(mIdToValue == null)
			mIdToValue = new HashMap ();
		// The same key is reused, so only the last string set before start is evaluated.
		mIdToValue.put(NumberTable.getInteger(2), pParam);
		
	}

        private void initWrapper() {
                this.mPageContext_ = null;
                mIdToValue = null;
        }

        private void evaluateExpressions() throws JspException {
  		PageContext pageContext = this.mPageContext_;
   		// With no pending strings, evaluation is skipped entirely.
   		if(mIdToValue == null)
			return;
		// No iteration order is fixed for a HashMap, so var and baseSyncTaskId are applied in
		// either order. The map outlives this loop, so repeated starts evaluate the same strings.
		Iterator entries = mIdToValue.entrySet().iterator();
		while(entries.hasNext()) {
		Map.Entry entry = (Map.Entry) entries.next();
		int key =  ((Integer) entry.getKey()).intValue();
		switch(key) {
			case (1): {
				mWrapped.setVar((java.lang.String) ExpressionEvaluatorManager.evaluate("var",  (java.lang.String) entry.getValue(), java.lang.String.class, this, pageContext));
				break;
			}

			case (2): {
				// The raw string is evaluated as a String and given to the wrapped tag's
				// baseSyncTaskId setter.
				mWrapped.setBaseSyncTaskId((java.lang.String) ExpressionEvaluatorManager.evaluate("baseSyncTaskId",  (java.lang.String) entry.getValue(), java.lang.String.class, this, pageContext));
				break;
			}

			}
		}
	}

}
