// Stand-in for the Lotus Domino Java API (ViewEntry); no Domino server is reached.
package lotus.domino;

public interface ViewEntry {
    Document getDocument() throws NotesException;
}
