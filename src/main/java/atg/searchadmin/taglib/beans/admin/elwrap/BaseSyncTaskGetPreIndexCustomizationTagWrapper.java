package atg.searchadmin.taglib.beans.admin.elwrap;

import atg.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import atg.core.util.NumberTable;
import atg.searchadmin.taglib.beans.admin.BaseSyncTaskGetPreIndexCustomizationTag;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * Tag handler that keeps each deferred attribute as an unevaluated expression string and applies
 * it to the wrapped tag only at doStartTag, when the page context is known.
 */
public class BaseSyncTaskGetPreIndexCustomizationTagWrapper 
  implements IterationTag, Serializable
{  
  //-------------------------------------
  // member variables
  //-------------------------------------

  /**
   * The wrapped BaseSyncTaskGetPreIndexCustomizationTag instance.
   */
  protected BaseSyncTaskGetPreIndexCustomizationTag mWrapped;

  /**
   * The current page context.
   */
  transient PageContext mPageContext_;

  /**
   * Maps integer keys to input parameter expression values.
   */
  HashMap mIdToValue;

  //-------------------------------------
  // static variables
  //-------------------------------------

  private static final long serialVersionUID = 1L;

  //-------------------------------------
  // constructors
  //-------------------------------------

  /**
   * Default constructor.
   */
  public BaseSyncTaskGetPreIndexCustomizationTagWrapper () {
     super ();
     // There is one wrapped instance for the wrapper's whole life. _createWrapped runs inside this
     // constructor, so an override runs before subclass fields are initialized.
     mWrapped = _createWrapped ();
  }

  /**
   * Returns a new instance of the BaseSyncTaskGetPreIndexCustomizationTag class.
   */
  protected BaseSyncTaskGetPreIndexCustomizationTag _createWrapped () {
    return new BaseSyncTaskGetPreIndexCustomizationTag ();
  }

  //-------------------------------------
  // IterationTag interface
  //-------------------------------------

  /**
   * Overrides IterationTag.doAfterBody() by delegating to the wrapped class.
   */
  public int doAfterBody() throws JspException
  {
    return mWrapped.doAfterBody();
  }

  /**
   * Overrides IterationTag.doEndTag() by delegating to the wrapped class.
   */
  public int doEndTag() throws JspException
  {
    return mWrapped.doEndTag();
  }

  /**
   * Overrides IterationTag.doStartTag().
   */
  public int doStartTag() throws JspException
  {
    // Evaluate the input expression values, overwriting any values
    // that have been overwritten by a literal value.
    evaluateExpressions();

    // Delegate to the wrapped class.
    return mWrapped.doStartTag();
  }

  /**
   * Overrides IterationTag.getParent() by delegating to the wrapped class.
   */
  public Tag getParent()
  {
    return mWrapped.getParent();
  }

  /**
   * Overrides IterationTag.release().
   */
  public void release()
  {
    // Clearing pending expressions first stops a reused instance from reapplying the previous
    // use's attributes on its next doStartTag.
    initWrapper ();
    mWrapped.release();
  }

  /**
   * Overrides IterationTag.setPageContext().
   */
  public void setPageContext (PageContext pPageContext)
  {
    
    mPageContext_ = pPageContext;
    mWrapped.setPageContext(pPageContext);
  }

  /**
   * Overrides IterationTag.setParent() by delegating to the wrapped class.
   */
  public void setParent(Tag pParent)
  { 
    mWrapped.setParent(pParent);
  }

  //-------------------------------------
  // accessor methods
  //-------------------------------------

  /**
   * Sets the id by delegating to the wrapped class.
   */
  public void setId (java.lang.String pId)
  {
  // The id is passed straight through and is never evaluated as an expression.
  mWrapped.setId(pId);
  }

  /**
   * Sets the value of property var (attribute's component) of JSPTag.
   * @param pVar
   */
  public void setVar (java.lang.String pVar) {
    // Postpone setting the value until we evaluate the value expressions
    if (mIdToValue == null)
      mIdToValue = new HashMap ();

    // The key is fixed, so a second call before doStartTag replaces the first expression.
    mIdToValue.put (NumberTable.getInteger (1),
        pVar);
  }
  
  /**
   * Sets the value of property baseSyncTaskId (attribute's component) of JSPTag.
   * @param pBaseSyncTaskId
   */
  public void setBaseSyncTaskId (java.lang.String pBaseSyncTaskId) {
    // Postpone setting the value until we evaluate the value expressions
    if (mIdToValue == null)
      mIdToValue = new HashMap ();

    mIdToValue.put (NumberTable.getInteger (2),
        pBaseSyncTaskId);
  }
  
  //-------------------------------------
  // other methods
  //-------------------------------------

  /**
   * Initialize the member variables used by the wrapper class.
   */
  private void initWrapper()
  {
    mPageContext_ = null;
    mIdToValue = null;
  }

  /**
   * Evaluate the expressions that were passed in,
   * and use them as input values for the wrapped class.
   *
   * @throws JspException
   */
  private void evaluateExpressions() throws JspException
  {
    // This field is transient, so after deserialization it stays null until setPageContext is
    // called again.
    PageContext pageContext = mPageContext_;
    // Null means no attribute was set since construction or the last release, so the wrapped tag
    // keeps whatever values it already holds.
    if (mIdToValue == null)
      return;

    // HashMap gives no fixed order, so the wrapped setters must not depend on being called in
    // attribute order. The map is not cleared afterwards, so a second doStartTag without release
    // evaluates the same expressions again.
    for (Iterator i = mIdToValue.entrySet ().iterator (); i.hasNext (); ) {
      Map.Entry e = (Map.Entry) i.next ();
      // Keys come only from the setters, 1 for var and 2 for baseSyncTaskId. A key with no case
      // here is dropped silently, so a new attribute needs both a put and a case.
      switch (((Integer) e.getKey ()).intValue ()) {
  case 1:
    mWrapped.setVar ((java.lang.String)
      ExpressionEvaluatorManager.evaluate ("var",
        (String) e.getValue (), java.lang.String.class, this, pageContext));
    break;
    case 2:
      mWrapped.setBaseSyncTaskId ((java.lang.String)
        ExpressionEvaluatorManager.evaluate ("baseSyncTaskId",
          (String) e.getValue (), java.lang.String.class, this, pageContext));
    break;
      }
    }
  }
}
