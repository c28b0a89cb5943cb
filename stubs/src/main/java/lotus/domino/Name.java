// Stand-in for the Lotus Domino Java API (Name); no Domino server is reached.
package lotus.domino;

public interface Name {
    String getAbbreviated() throws NotesException;
    String getCanonical() throws NotesException;
}
