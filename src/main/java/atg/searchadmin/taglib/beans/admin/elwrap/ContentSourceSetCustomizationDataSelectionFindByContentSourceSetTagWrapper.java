/*
 * Lets the wrapped ContentSourceSetCustomizationDataSelectionFindByContentSourceSetTag take
 * expressions for its var and content attributes. The setters store raw text keyed 1 and 2. At
 * doStartTag each stored entry is evaluated as a String in the page context saved by
 * setPageContext, passed to the matching wrapped setter, and then the wrapped doStartTag runs. id,
 * parent, body and end calls go directly to the wrapped tag. release resets the wrapper's state
 * first and then releases the wrapped tag.
 */
package atg.searchadmin.taglib.beans.admin.elwrap;

import atg.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import atg.core.util.NumberTable;
import atg.searchadmin.taglib.beans.admin.ContentSourceSetCustomizationDataSelectionFindByContentSourceSetTag;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

public class ContentSourceSetCustomizationDataSelectionFindByContentSourceSetTagWrapper
  implements javax.servlet.jsp.tagext.IterationTag, java.io.Serializable  {

  /**
   * Transient; it must be set again through setPageContext before evaluation can use it.
   */
  transient PageContext mPageContext_;
  @Override
  public void setPageContext(PageContext pContext) {
    mPageContext_ = pContext;
    mWrapped.setPageContext(pContext);
  }
  /**
   * Created with the wrapper, so every delegate call has a target.
   */
  protected ContentSourceSetCustomizationDataSelectionFindByContentSourceSetTag mWrapped = _createWrapped();

  protected ContentSourceSetCustomizationDataSelectionFindByContentSourceSetTag _createWrapped() {
    return new ContentSourceSetCustomizationDataSelectionFindByContentSourceSetTag();
  }
  // attribute id -> unevaluated expression, evaluated in doStartTag
  HashMap mIdToValue;
  @Override
  public int doAfterBody() throws JspException {
    return mWrapped.doAfterBody();
  }
  @Override
  public int doEndTag() throws JspException {
    return mWrapped.doEndTag();
  }
  @Override
  public int doStartTag() throws JspException {
    // Resolving first means the wrapped tag never sees the unevaluated attribute text.
    evaluateExpressions();
    return mWrapped.doStartTag();
  }
  @Override
  public Tag getParent() {
    return mWrapped.getParent();
  }
  @Override
  public void release() {
    // Clearing the map here stops stale expressions from reaching the wrapped tag on the next use.
    initWrapper();
    mWrapped.release();
  }

  @Override
  public void setParent(Tag pParent) {
    mWrapped.setParent(pParent);
  }
  public void setId(String pId) {
      // Unlike var and content, the id is passed through unevaluated.
      mWrapped.setId(pId);
  }
  public void setVar(String pValue) {
    if (mIdToValue == null) {
      mIdToValue = new HashMap();
    }
    mIdToValue.put(NumberTable.getInteger(1), pValue);
  }
  public void setContent(String pValue) {
    if (mIdToValue == null) {
      mIdToValue = new HashMap();
    }
    // Key 2 is read back as the content case. A repeated call overwrites the stored expression.
    mIdToValue.put(NumberTable.getInteger(2), pValue);
  }

  private void initWrapper() {
    mPageContext_ = null;
    mIdToValue = null;
  }
  private void evaluateExpressions() throws JspException {
    PageContext context = mPageContext_;
    // If no attribute was set, evaluation is skipped entirely.
    if (mIdToValue == null)
      return;
    // Iteration order of the HashMap is not defined, so var and content are applied in no fixed
    // order.
    Iterator entries = mIdToValue.entrySet().iterator();
    while (entries.hasNext()) {
      Map.Entry entry = (Map.Entry) entries.next();
      // An unknown key matches no case and is ignored.
      switch (((Integer) (entry.getKey())).intValue()) {
        case 1:
          mWrapped.setVar((java.lang.String)(ExpressionEvaluatorManager.evaluate("var", (String)(entry.getValue()), java.lang.String.class, this, context)));
          break;
        case 2:
          mWrapped.setContent((java.lang.String)(ExpressionEvaluatorManager.evaluate("content", (String)(entry.getValue()), java.lang.String.class, this, context)));
          break;
      } // switch
    } // while
  }
    private static final long serialVersionUID = 1L;
}
