/*
 * Stand-in for atg.servlet.jsp.ContainerJspException of the ATG platform,
 * which no package registry serves: only the members that the tags call.
 */
package atg.servlet.jsp;

import javax.servlet.jsp.JspException;

/**
 * A JspException that carries the exception it was raised for.
 */
public class ContainerJspException extends JspException {

  private static final long serialVersionUID = 1L;

  public ContainerJspException(Throwable pRootCause) {
    super(pRootCause.getMessage(), pRootCause);
  }
}
