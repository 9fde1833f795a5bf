/*
 * Checks the tags over queued tasks, index versions and registered implementations by comparing
 * the ids they return from the test repository. It also checks that each home tag returns the same
 * home object that SearchAdminRepositoryHomes.getHomes gives for the repository name.
 */
package atg.searchadmin.taglib.beans.admin;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;

import org.junit.Test;

public class QueueAndVersionTagsTest extends TagTestSupport {

  @Test
  public void queuedTaskFindersInQueueOrder() throws Exception {
    // q2, q3, q1 is not id order, so this finder sorts on something other than the id.
    assertEquals(asList("q2", "q3", "q1"), ids(run(new QueuedTaskFindByQtimeTag())));
    QueuedTaskFindByPrimaryKeyTag byKey = new QueuedTaskFindByPrimaryKeyTag();
    byKey.setQueuedTaskId("q3");
    assertEquals("q3", id(run(byKey)));
    QueuedTaskFindByJobIdTag byJob = new QueuedTaskFindByJobIdTag();
    byJob.setJobId("job1");
    // Only q1 and q3 belong to job1, and here q1 comes before q3, the reverse of their order in
    // the queue above.
    assertEquals(asList("q1", "q3"), ids(run(byJob)));
  }

  @Test
  public void indexVersionFinders() throws Exception {
    assertEquals(asList("v1", "v2"), ids(run(new IndexVersionFindAllTag())));
    IndexVersionFindByPrimaryKeyTag byKey = new IndexVersionFindByPrimaryKeyTag();
    byKey.setIndexVersionId("v2");
    assertEquals("v2", id(run(byKey)));
  }

  @Test
  public void registeredImplementationFinders() throws Exception {
    assertEquals(asList("impl1", "impl2"), ids(run(new RegisteredImplementationFindAllTag())));
    RegisteredImplementationFindByPrimaryKeyTag byKey = new RegisteredImplementationFindByPrimaryKeyTag();
    byKey.setRegisteredImplementationId("impl2");
    assertEquals("impl2", id(run(byKey)));
  }

  @Test
  public void homeTags() throws Exception {
    SearchAdminRepositoryHomes homes = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository");
    assertSame(homes.getQueuedTaskHome(), run(new GetQueuedTaskHomeTag()));
    assertSame(homes.getIndexVersionHome(), run(new GetIndexVersionHomeTag()));
    assertSame(homes.getRegisteredImplementationHome(), run(new GetRegisteredImplementationHomeTag()));
  }
}
