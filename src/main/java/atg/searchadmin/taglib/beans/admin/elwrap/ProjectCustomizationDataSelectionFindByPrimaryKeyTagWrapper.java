/*
 * Allows EL expressions in the var and projectCustomizationDataSelectionId attributes of a
 * ProjectCustomizationDataSelectionFindByPrimaryKeyTag. The wrapper implements IterationTag by
 * forwarding to one wrapped tag. The two keyed setters just record expression text, and doStartTag
 * turns each into a String through the expression evaluator, sets it on the wrapped tag, and then
 * starts it. Because evaluation uses the stored page context, setPageContext must be called before
 * doStartTag.
 */
package atg.searchadmin.taglib.beans.admin.elwrap;

import atg.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import atg.core.util.NumberTable;
import atg.searchadmin.taglib.beans.admin.ProjectCustomizationDataSelectionFindByPrimaryKeyTag;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

public class ProjectCustomizationDataSelectionFindByPrimaryKeyTagWrapper
  implements IterationTag, Serializable
{
  protected ProjectCustomizationDataSelectionFindByPrimaryKeyTag mWrapped;

  transient PageContext pageContext;
  /**
   * Maps an Integer key to a raw expression, with 1 for var and 2 for
   * projectCustomizationDataSelectionId; a later call for the same attribute overwrites the
   * earlier one.
   */
  HashMap mIdToValue;
  private static final long serialVersionUID = 1L;

  public ProjectCustomizationDataSelectionFindByPrimaryKeyTagWrapper()
  {
    mWrapped = _createWrapped();
  }

  /**
   * The constructor uses this factory; an override can supply a different wrapped instance, and it
   * runs before subclass field initializers.
   */
  protected ProjectCustomizationDataSelectionFindByPrimaryKeyTag _createWrapped() {
    return new ProjectCustomizationDataSelectionFindByPrimaryKeyTag();
  }

  public int doAfterBody() throws JspException {
    return mWrapped.doAfterBody();
   }                                                                         

  public int doEndTag() throws JspException {
     return mWrapped.doEndTag();
   }                                                                         

  public int doStartTag() throws JspException {
    evaluateExpressions();
    return mWrapped.doStartTag();
   }                                                                         

  public Tag getParent() {
    return mWrapped.getParent();
   }                                                                         

  /**
   * Wrapper state is cleared first; once released, no stored expression is evaluated until a keyed
   * setter runs again.
   */
  public void release() {
    initWrapper();
    mWrapped.release();    }

  public void setPageContext(PageContext pPageContext)
  {
    pageContext = pPageContext;
    mWrapped.setPageContext(pPageContext);
   }                                                                         

  public void setParent(Tag pParent)
  {
    mWrapped.setParent(pParent);
   }                                                                         

  public void setId(String pId)
  {
    mWrapped.setId(pId);
  }

  public void setVar(String pVar)
  {
    if (mIdToValue == null) {
      mIdToValue = new HashMap();
    }
    mIdToValue.put(NumberTable.getInteger(1), pVar);    }

  public void setProjectCustomizationDataSelectionId(String pProjectCustomizationDataSelectionId)
  {
    if (mIdToValue == null) {
      mIdToValue = new HashMap();
    }
    // Example: passing "${row.id}" stores 2 -> "${row.id}"; the wrapped tag gets the evaluated
    // String only in doStartTag.
    mIdToValue.put(NumberTable.getInteger(2), pProjectCustomizationDataSelectionId);   
   } 

  private void initWrapper()
  {
    pageContext = null;
    mIdToValue = null;
  }

  // Evaluates the stored EL attribute expressions and passes the results to the wrapped tag.
  private void evaluateExpressions() throws JspException
  {
    PageContext pageContext = this.pageContext;
    if (mIdToValue == null) {
      return;
     }
    // The map is not emptied after evaluation, so reusing this instance without release evaluates
    // the same expressions again.
    Iterator iter = mIdToValue.entrySet().iterator();
    while (iter.hasNext()) {
      Map.Entry entry = (Map.Entry)iter.next();
      switch (((Integer)entry.getKey()).intValue()) {
      case 1:                               mWrapped.setVar( (String) ExpressionEvaluatorManager.evaluate("var", (String) entry.getValue(), String.class, this, pageContext));
        break;
      case 2:                               mWrapped.setProjectCustomizationDataSelectionId( (String) ExpressionEvaluatorManager.evaluate("projectCustomizationDataSelectionId", (String) entry.getValue(), String.class, this, pageContext));
      }
    }
  }
}
