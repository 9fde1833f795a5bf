/*
 * Lets the var and extraConfig attributes of BaseCustomizationDataSelectionFindByExtraConfigTag be
 * given as EL expressions. Each attribute setter records its unevaluated expression. doStartTag
 * first turns those expressions into strings using the page context from setPageContext and sets
 * them on the inner tag, then runs the inner tag's doStartTag. doAfterBody, doEndTag and the
 * parent calls forward unchanged, and release resets the wrapper's state before the inner tag's.
 */
package atg.searchadmin.taglib.beans.admin.elwrap;

import atg.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import atg.core.util.NumberTable;
import atg.searchadmin.taglib.beans.admin.BaseCustomizationDataSelectionFindByExtraConfigTag;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * EL-evaluating wrapper around
 * atg.searchadmin.taglib.beans.admin.BaseCustomizationDataSelectionFindByExtraConfigTag
 */
public class BaseCustomizationDataSelectionFindByExtraConfigTagWrapper implements IterationTag, Serializable
{
  /**
   * Created once per wrapper through the overridable factory; the wrapper forwards each lifecycle
   * call to it.
   */
  protected BaseCustomizationDataSelectionFindByExtraConfigTag mWrapped = _createWrapped();

  protected BaseCustomizationDataSelectionFindByExtraConfigTag _createWrapped()
  {
    return new BaseCustomizationDataSelectionFindByExtraConfigTag();
  }

  public BaseCustomizationDataSelectionFindByExtraConfigTagWrapper()
  {
  }

  public int doAfterBody() throws JspException
  {    
    return mWrapped.doAfterBody();
  }

  public int doEndTag() throws JspException
  {    
    return mWrapped.doEndTag();
  }
  public int doStartTag() throws JspException
  {
    evaluateExpressions();
    return mWrapped.doStartTag();
  }
  public Tag getParent()
  {
    return mWrapped.getParent();
  }
  public void release()
  {
    initWrapper();
    mWrapped.release();
  }
  public void setPageContext(PageContext pContext)
  {
    mPageContext_ = pContext;
    mWrapped.setPageContext(pContext);
  }
  public void setParent(Tag p)
  {
    mWrapped.setParent(p);
  }
  public void setId(String pId)
  {
    mWrapped.setId(pId);
  }
  /**
   * Transient, so a deserialized wrapper must receive setPageContext again before evaluating.
   */
  transient PageContext mPageContext_;
  // attribute expressions keyed by attribute number, evaluated in doStartTag
  HashMap mIdToValue;
  public void setVar(String pVar)
  {
    if (mIdToValue == null)
      mIdToValue = new HashMap();
    mIdToValue.put(NumberTable.getInteger(1),pVar);
  }
  private void initWrapper() {
    mPageContext_ = null;
    // Dropping the map means the next use evaluates only attributes set anew, not stale
    // expressions.
    mIdToValue = null;
  }

  public void setExtraConfig(String pExtraConfig)
  {
    if (mIdToValue == null)
      mIdToValue = new HashMap();
    mIdToValue.put(NumberTable.getInteger(2),pExtraConfig);
  }
  private void evaluateExpressions() throws JspException {
    PageContext ctx = mPageContext_;
    if (mIdToValue == null)
      return;
    for (Iterator it = mIdToValue.entrySet().iterator(); it.hasNext() ; ) {
      Map.Entry entry = (Map.Entry) it.next();
      // Unknown keys fall through with no action. The map is left intact, so a handler reused
      // without release re-evaluates the same expressions.
      switch (((Integer) entry.getKey()).intValue())
      {
        case 1:
          mWrapped.setVar((java.lang.String) ExpressionEvaluatorManager.evaluate("var", (String) entry.getValue(), java.lang.String.class, this, ctx));
          break;
        case 2:
          mWrapped.setExtraConfig((java.lang.String) ExpressionEvaluatorManager.evaluate("extraConfig", (String) entry.getValue(), java.lang.String.class, this, ctx));
          break;
      }
    }
  }


  private static final long serialVersionUID = 1L;
}
