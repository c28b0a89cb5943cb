// Stand-in for the Lotus Domino Java API (Database); no Domino server is reached.
package lotus.domino;

public interface Database {
    View getView(String name) throws NotesException;
    boolean isOpen() throws NotesException;
    boolean open() throws NotesException;
}
