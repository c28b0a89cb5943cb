// Stand-in for the Lotus Domino Java API (Session); no Domino server is reached.
package lotus.domino;

public interface Session {
    Database getDatabase(String server, String database) throws NotesException;
    Name createName(String name) throws NotesException;
    String getServerName() throws NotesException;
    void recycle() throws NotesException;
}
