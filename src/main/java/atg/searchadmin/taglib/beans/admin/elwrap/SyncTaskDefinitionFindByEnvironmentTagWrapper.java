/*
 * Lets a find-by-environment tag take var and environment as EL expressions. Each setter stores
 * the unevaluated text in mIdToValue under an Integer code. doStartTag evaluates each stored entry
 * against the saved page context, hands the String results to the wrapped tag, and only then
 * delegates to it. The remaining lifecycle methods forward unchanged. release clears the stored
 * text and context before releasing the wrapped tag.
 */
package atg.searchadmin.taglib.beans.admin.elwrap;

import atg.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import atg.core.util.NumberTable;
import atg.searchadmin.taglib.beans.admin.SyncTaskDefinitionFindByEnvironmentTag;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

public class SyncTaskDefinitionFindByEnvironmentTagWrapper implements IterationTag, Serializable
{
  protected SyncTaskDefinitionFindByEnvironmentTag mWrapped = _createWrapped();
  /**
   * Transient, so it is null after deserialization until setPageContext runs again; it is also
   * nulled by release.
   */
  transient PageContext mPageContext_;
  /**
   * Code 1 holds the var text and code 2 the environment text. The map is null until the first
   * setter runs.
   */
  HashMap mIdToValue;
  private static final long serialVersionUID = 1L;

  protected SyncTaskDefinitionFindByEnvironmentTag _createWrapped()
  {
    return new SyncTaskDefinitionFindByEnvironmentTag();
  }

  public int doAfterBody() throws JspException {
    return this.mWrapped.doAfterBody();
  }

  public int doEndTag() throws JspException {
    return this.mWrapped.doEndTag();
  }

  public int doStartTag() throws JspException {
    evaluateExpressions();
    return this.mWrapped.doStartTag();
  }

  public Tag getParent() {
    return this.mWrapped.getParent();
  }

  public void release() {
    initWrapper();
    this.mWrapped.release();
  }

  public void setPageContext(PageContext pContext) {
    this.mPageContext_ = pContext;
    this.mWrapped.setPageContext(pContext);
  }

  public void setParent(Tag pParent) {
    this.mWrapped.setParent(pParent);
  }

  public void setId(String pId) {
    this.mWrapped.setId(pId);
  }

  public void setVar(String pString) {
    if (this.mIdToValue == null)
      this.mIdToValue = new HashMap();
    this.mIdToValue.put(NumberTable.getInteger(1), pString);
  }

  public void setEnvironment(String pString) {
    if (this.mIdToValue == null)
      this.mIdToValue = new HashMap();
    // Only the text is kept here; it is not evaluated until doStartTag, so the expression sees the
    // page state at tag start.
    this.mIdToValue.put(NumberTable.getInteger(2), pString);
  }

  private void initWrapper() {
    this.mPageContext_ = null;
    this.mIdToValue = null;
  }

  private void evaluateExpressions() throws JspException {
    PageContext context = this.mPageContext_;if (this.mIdToValue == null) return;
    // HashMap iteration order is unspecified, so the wrapped tag may receive environment before
    // var. Each attribute is still set at most once per start, because the keys are unique.
    for (Iterator it = this.mIdToValue.entrySet().iterator(); it.hasNext(); ) {
      Map.Entry mapEntry = (Map.Entry)it.next();
      switch (((Integer)mapEntry.getKey()).intValue()) {
      case 1:
        this.mWrapped.setVar((String)ExpressionEvaluatorManager.evaluate("var", (String)mapEntry.getValue(), String.class, this, context));
        break;
      case 2:
        this.mWrapped.setEnvironment((String)ExpressionEvaluatorManager.evaluate("environment", (String)mapEntry.getValue(), String.class, this, context));
      }
    }
  }
}
