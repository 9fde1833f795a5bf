package atg.searchadmin.taglib.beans.admin.elwrap;

import atg.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import atg.core.util.NumberTable;
import atg.searchadmin.taglib.beans.admin.BaseSyncTaskSetIndexTypeTag;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

public class BaseSyncTaskSetIndexTypeTagWrapper 
  implements IterationTag, Serializable
{  
  //-------------------------------------
  // member variables
  //-------------------------------------

  /**
   * The wrapped BaseSyncTaskSetIndexTypeTag instance.
   */
  protected BaseSyncTaskSetIndexTypeTag mWrapped;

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
  public BaseSyncTaskSetIndexTypeTagWrapper () {
     super ();
     // _createWrapped runs inside this constructor, so an override runs before subclass fields are
     // initialized.
     mWrapped = _createWrapped ();
  }

  /**
   * Returns a new instance of the BaseSyncTaskSetIndexTypeTag class.
   */
  protected BaseSyncTaskSetIndexTypeTag _createWrapped () {
    return new BaseSyncTaskSetIndexTypeTag ();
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
    // use's attributes.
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
   * Sets the value of property baseSyncTaskId (attribute's component) of JSPTag.
   * @param pBaseSyncTaskId
   */
  public void setBaseSyncTaskId (java.lang.String pBaseSyncTaskId) {
    // Postpone setting the value until we evaluate the value expressions
    if (mIdToValue == null)
      mIdToValue = new HashMap ();

    mIdToValue.put (NumberTable.getInteger (0),
        pBaseSyncTaskId);
  }
  
  /**
   * Sets the value of property pSyncStepOption (attribute's component) of JSPTag.
   * @param pPSyncStepOption
   * @throws JspException
   */
  public void setPSyncStepOption (java.lang.Object pPSyncStepOption)
    throws javax.servlet.jsp.JspException {
    // Set the value right away, if it's not an expression
    if (!(pPSyncStepOption instanceof java.lang.String)) {
      // A non-String value, including null since null is never an instance of String, is coerced
      // and set at once and never enters the map. Only Strings are deferred as expressions.
      mWrapped.setPSyncStepOption ((atg.searchadmin.repository.beans.SyncStepOptionOptionType)
        ExpressionEvaluatorManager.coerce (pPSyncStepOption,
          atg.searchadmin.repository.beans.SyncStepOptionOptionType.class));
      return;
    }

    // Postpone setting the value until we evaluate the value expressions
    if (mIdToValue == null)
      mIdToValue = new HashMap ();

    // A later non-String call does not remove a String stored here, so the deferred expression
    // still overrides it at doStartTag.
    mIdToValue.put (NumberTable.getInteger (1),
        pPSyncStepOption);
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
    // This field is transient, so it is null after deserialization until setPageContext runs
    // again.
    PageContext pageContext = mPageContext_;
    // Null means nothing was deferred since construction or the last release.
    if (mIdToValue == null)
      return;

    // HashMap gives no fixed order, so the wrapped setters must not depend on each other's order.
    // The map is not cleared, so a second doStartTag without release evaluates the same
    // expressions again.
    for (Iterator i = mIdToValue.entrySet ().iterator (); i.hasNext (); ) {
      Map.Entry e = (Map.Entry) i.next ();
      // Keys come only from the setters, 0 for baseSyncTaskId and 1 for pSyncStepOption. A key
      // with no case here is dropped silently.
      switch (((Integer) e.getKey ()).intValue ()) {
  case 0:
    mWrapped.setBaseSyncTaskId ((java.lang.String)
      ExpressionEvaluatorManager.evaluate ("baseSyncTaskId",
        (String) e.getValue (), java.lang.String.class, this, pageContext));
    break;
    case 1:
      // The result is requested as the same type the immediate path in setPSyncStepOption coerces
      // to.
      mWrapped.setPSyncStepOption ((atg.searchadmin.repository.beans.SyncStepOptionOptionType)
        ExpressionEvaluatorManager.evaluate ("pSyncStepOption",
          (String) e.getValue (), atg.searchadmin.repository.beans.SyncStepOptionOptionType.class, this, pageContext));
    break;
      }
    }
  }
}
