/*
 * Wraps SyncTaskGetBaseSyncTaskTag so that its var and syncTaskId attributes are resolved as
 * expressions at tag start. The two setters keep the raw strings in a map keyed 1 for var and 2
 * for syncTaskId. evaluateExpressions walks that map, evaluates each string with the page context
 * captured in setPageContext, and calls the matching setter on the wrapped tag. doStartTag runs
 * this before delegating, and every other tag method simply forwards.
 */
package atg.searchadmin.taglib.beans.admin.elwrap;

import atg.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import atg.core.util.NumberTable;
import atg.searchadmin.taglib.beans.admin.SyncTaskGetBaseSyncTaskTag;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

public class SyncTaskGetBaseSyncTaskTagWrapper 
  implements IterationTag, Serializable
{
  public SyncTaskGetBaseSyncTaskTagWrapper() {
    // The wrapped tag is built through the protected factory, so a subclass overriding
    // _createWrapped can supply a different instance.
    mWrapped = _createWrapped();
  }

  protected SyncTaskGetBaseSyncTaskTag _createWrapped() { return new SyncTaskGetBaseSyncTaskTag(); }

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
    // Attribute evaluation happens here rather than in the setters, because only at start time is
    // the page context sure to be set.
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
    mPageContext = pPageContext;
    // The context is both stored for later evaluation and passed on, so the wrapped tag and the
    // expression evaluator use the same page.
    mWrapped.setPageContext(pPageContext);
  }

  public void setParent(Tag pTag) {
    mWrapped.setParent(pTag);
  }

  public void setId(String pVarName) {
    mWrapped.setId(pVarName);
  }

  public void setVar(String pVar)
  {
    if (mIdToValue == null)
      mIdToValue = new HashMap();
    mIdToValue.put(NumberTable.getInteger(1), pVar);
  }

  public void setSyncTaskId(String pSyncTaskId)
  {
    if (mIdToValue == null)
      mIdToValue = new HashMap();
    // Stored unevaluated. For example, a syncTaskId written as an expression is kept as that text
    // until doStartTag resolves it and calls setSyncTaskId with the result.
    mIdToValue.put(NumberTable.getInteger(2), pSyncTaskId);
  }

  private void initWrapper()
  {
    mPageContext = null;
    mIdToValue = null;
  }

  // Evaluates the stored attribute expressions and passes the results to the wrapped tag.
  private void evaluateExpressions()
    throws JspException
  {
    PageContext pageContext = mPageContext;
    // With no recorded attributes there is nothing to evaluate, and the wrapped tag is started
    // with its current state.
    if (mIdToValue == null) {
      return;
    }

    for (Iterator i = mIdToValue.entrySet().iterator(); i.hasNext(); ) {
      Map.Entry entry = (Map.Entry)i.next();
      switch (((Integer)entry.getKey()).intValue()) {
      case 1:
        mWrapped.setVar((String)ExpressionEvaluatorManager.evaluate("var", (String)entry.getValue(), String.class, this, pageContext));
        break;
      case 2:
        // The "syncTaskId" name and the String.class target are handed to the evaluator along with
        // this wrapper and the saved context.
        mWrapped.setSyncTaskId((String)ExpressionEvaluatorManager.evaluate("syncTaskId", (String)entry.getValue(), String.class, this, pageContext));
      }
    }
  }
  protected SyncTaskGetBaseSyncTaskTag mWrapped;
  transient PageContext mPageContext;
  /**
   * Created lazily by whichever setter runs first, and reset to null by release.
   */
  HashMap mIdToValue;
  private static final long serialVersionUID = 1L;
}
