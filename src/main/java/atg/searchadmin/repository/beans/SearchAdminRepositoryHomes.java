/*
 * Keeps one set of repository homes per repository path and gives every home its database
 * connections. The first getHomes call for a path builds the instance. The constructor reads the
 * path's properties resource, and if the database lacks the schema it runs the schema script and
 * then the optional rows script. Each home then calls getConnection for every query or update and
 * closes that connection itself.
 */
package atg.searchadmin.repository.beans;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;

/**
 * The homes of the search admin repository at one path.
 *
 * The settings are the classpath resource named by the path plus ".properties":
 * the JDBC "url", "user" and "password" of the database, and optionally "rows",
 * the classpath resource of SQL rows that are loaded with the schema. The schema
 * and the rows are loaded once, when the database has no schema yet.
 */
public class SearchAdminRepositoryHomes {

  /** The schema, one table per item type. */
  private static final String SCHEMA = "atg/searchadmin/repository/beans/schema.sql";

  /** Repository path -> homes */
  private static final Map sHomes = new HashMap();

  /**
   * Read once from the settings; a missing property leaves the field null, and that null is passed
   * to DriverManager as it is.
   */
  private final String mUrl;
  private final String mUser;
  private final String mPassword;

  /**
   * Field initializers run before the constructor body, so the homes receive this while mUrl is
   * still unset. RepositoryHome's constructor only stores the reference, and connections are
   * opened later, through getConnection.
   */
  private final SearchProjectHome mSearchProjectHome = new SearchProjectHome(this);
  private final SyncTaskDefinitionHome mSyncTaskDefinitionHome = new SyncTaskDefinitionHome(this);
  private final SyncTaskHome mSyncTaskHome = new SyncTaskHome(this);
  private final BaseSyncTaskHome mBaseSyncTaskHome = new BaseSyncTaskHome(this);
  private final SyncStepOptionHome mSyncStepOptionHome = new SyncStepOptionHome(this);
  private final SyncStepTypeHome mSyncStepTypeHome = new SyncStepTypeHome(this);
  private final SyncTaskTypeHome mSyncTaskTypeHome = new SyncTaskTypeHome(this);
  private final ContentSourceHome mContentSourceHome = new ContentSourceHome(this);
  private final ContentSourceAdapterHome mContentSourceAdapterHome = new ContentSourceAdapterHome(this);
  private final ExternalContentItemHome mExternalContentItemHome = new ExternalContentItemHome(this);
  private final BaseCustomizationDataSelectionHome mBaseCustomizationDataSelectionHome =
    new BaseCustomizationDataSelectionHome(this);
  private final ProjectCustomizationDataSelectionHome mProjectCustomizationDataSelectionHome =
    new ProjectCustomizationDataSelectionHome(this);
  private final ContentSourceSetCustomizationDataSelectionHome mContentSourceSetCustomizationDataSelectionHome =
    new ContentSourceSetCustomizationDataSelectionHome(this);
  private final SyncTaskCustomizationDataSelectionHome mSyncTaskCustomizationDataSelectionHome =
    new SyncTaskCustomizationDataSelectionHome(this);
  private final ExtraConfigHome mExtraConfigHome = new ExtraConfigHome(this);
  private final QueuedTaskHome mQueuedTaskHome = new QueuedTaskHome(this);
  private final IndexVersionHome mIndexVersionHome = new IndexVersionHome(this);
  private final RegisteredImplementationHome mRegisteredImplementationHome =
    new RegisteredImplementationHome(this);

  /**
   * Returns the homes of the repository at the given path, one instance per path.
   */
  public static synchronized SearchAdminRepositoryHomes getHomes(String pRepositoryPath) {
    // The method is synchronized, so two threads asking for the same new path still build and
    // store a single instance, and the schema is loaded at most once per path in this class
    // loader.
    SearchAdminRepositoryHomes homes = (SearchAdminRepositoryHomes) sHomes.get(pRepositoryPath);
    if (homes == null) {
      homes = new SearchAdminRepositoryHomes(pRepositoryPath);
      sHomes.put(pRepositoryPath, homes);
    }
    return homes;
  }

  /**
   * Private: instances are made only by getHomes, which caches them.
   */
  private SearchAdminRepositoryHomes(String pRepositoryPath) {
    Properties settings = new Properties();
    String resource = pRepositoryPath + ".properties";
    // getResource throws IOException when the resource is missing, so a missing or unreadable
    // settings file becomes an IllegalStateException.
    try (InputStream in = getResource(resource)) {
      settings.load(in);
    } catch (IOException e) {
      throw new IllegalStateException("Cannot read " + resource, e);
    }
    mUrl = settings.getProperty("url");
    mUser = settings.getProperty("user");
    mPassword = settings.getProperty("password");
    // This connection serves only the schema check and scripts and is closed when the block ends.
    try (Connection connection = getConnection()) {
      // The scripts run only on a database without a schema, so a restart against a loaded
      // database does not rerun them.
      if (!hasSchema(connection)) {
        runScript(connection, SCHEMA);
        // The rows are loaded only together with the schema, never into a database that already
        // has one.
        if (settings.getProperty("rows") != null)
          runScript(connection, settings.getProperty("rows"));
      }
    } catch (SQLException | IOException e) {
      // A missing script resource or a failing statement stops construction, so getHomes throws
      // and caches nothing for the path.
      throw new IllegalStateException("Cannot load the schema of " + mUrl, e);
    }
  }

  /**
   * Probes for the search_project table with a query that returns no rows. Any SQLException,
   * whatever its cause, counts as no schema.
   */
  private static boolean hasSchema(Connection pConnection) {
    try (Statement statement = pConnection.createStatement()) {
      // The empty result set is closed at once; only whether the query ran matters.
      statement.executeQuery("SELECT id FROM search_project WHERE 1 = 0").close();
      return true;
    } catch (SQLException e) {
      return false;
    }
  }

  /**
   * Resolved through this class's class loader, so names are classpath paths without a leading
   * slash.
   */
  private static InputStream getResource(String pName) throws IOException {
    InputStream in = SearchAdminRepositoryHomes.class.getClassLoader().getResourceAsStream(pName);
    // getResourceAsStream returns null rather than throwing for a missing resource, so the null
    // check turns that case into an IOException.
    if (in == null)
      throw new IOException("No classpath resource " + pName);
    return in;
  }

  /**
   * Runs the statements of an SQL file, each ended by a semicolon.
   */
  private static void runScript(Connection pConnection, String pResource)
      throws SQLException, IOException {
    // The delimiter is a semicolon followed by optional whitespace and then a line break or the
    // end of input, so a semicolon inside a line does not split it. For example, "CREATE TABLE a
    // (x INT);\nINSERT INTO a VALUES (1);" gives two statements.
    try (InputStream in = getResource(pResource);
         Scanner scanner = new Scanner(in, "UTF-8").useDelimiter(";\\s*(\\r?\\n|$)");
         Statement statement = pConnection.createStatement()) {
      while (scanner.hasNext()) {
        // Multiline mode removes each line that starts, after blanks, with two dashes. A chunk
        // left empty, such as only comments or the whitespace after the last semicolon, is
        // skipped.
        String sql = scanner.next().replaceAll("(?m)^\\s*--.*$", "").trim();
        if (sql.length() > 0)
          statement.execute(sql);
      }
    }
  }

  /**
   * Opens a connection to the repository's database.
   */
  Connection getConnection() throws SQLException {
    // Opens a new connection on each call; callers such as RepositoryHome close it with
    // try-with-resources.
    return DriverManager.getConnection(mUrl, mUser, mPassword);
  }

  /**
   * These getters return the homes made when this instance was built, so one path always yields
   * the same home objects.
   */
  public SearchProjectHome getSearchProjectHome() {
    return mSearchProjectHome;
  }

  public SyncTaskDefinitionHome getSyncTaskDefinitionHome() {
    return mSyncTaskDefinitionHome;
  }

  public SyncTaskHome getSyncTaskHome() {
    return mSyncTaskHome;
  }

  public BaseSyncTaskHome getBaseSyncTaskHome() {
    return mBaseSyncTaskHome;
  }

  public SyncStepOptionHome getSyncStepOptionHome() {
    return mSyncStepOptionHome;
  }

  public SyncStepTypeHome getSyncStepTypeHome() {
    return mSyncStepTypeHome;
  }

  public SyncTaskTypeHome getSyncTaskTypeHome() {
    return mSyncTaskTypeHome;
  }

  public ContentSourceHome getContentSourceHome() {
    return mContentSourceHome;
  }

  public ContentSourceAdapterHome getContentSourceAdapterHome() {
    return mContentSourceAdapterHome;
  }

  public ExternalContentItemHome getExternalContentItemHome() {
    return mExternalContentItemHome;
  }

  public BaseCustomizationDataSelectionHome getBaseCustomizationDataSelectionHome() {
    return mBaseCustomizationDataSelectionHome;
  }

  public ProjectCustomizationDataSelectionHome getProjectCustomizationDataSelectionHome() {
    return mProjectCustomizationDataSelectionHome;
  }

  public ContentSourceSetCustomizationDataSelectionHome getContentSourceSetCustomizationDataSelectionHome() {
    return mContentSourceSetCustomizationDataSelectionHome;
  }

  public SyncTaskCustomizationDataSelectionHome getSyncTaskCustomizationDataSelectionHome() {
    return mSyncTaskCustomizationDataSelectionHome;
  }

  public ExtraConfigHome getExtraConfigHome() {
    return mExtraConfigHome;
  }

  public QueuedTaskHome getQueuedTaskHome() {
    return mQueuedTaskHome;
  }

  public IndexVersionHome getIndexVersionHome() {
    return mIndexVersionHome;
  }

  public RegisteredImplementationHome getRegisteredImplementationHome() {
    return mRegisteredImplementationHome;
  }
}
