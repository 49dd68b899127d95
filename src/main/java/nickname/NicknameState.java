package nickname;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved state of the nickname editor (com.welrira.view.NicknameEditor): the proposal list, the
 * status icon (drawable id and visibility), whether the field is enabled, the selected e-mail, the
 * validity and proposals-shown flags, the text field's own state and the parent layout's state.
 * The editor stores its values under these field names (see its onSaveInstanceState).
 */
public class NicknameState implements Parcelable {
    /** Nickname proposals shown in the drop-down, or null when there are none. */
    public String[] proposals;
    /** Drawable id of the status icon; 0 when no icon was set. */
    public int proposalCount;
    /** Visibility of the status icon. */
    public int selectedIndex;
    /** Whether the nickname field is enabled. */
    public boolean expanded;
    /** The selected e-mail. */
    public String nickname;
    /** Whether the nickname is valid. */
    public boolean visible;
    /** Whether the proposals were shown. */
    public boolean editing;
    /** Saved state of the nickname text field. */
    public Parcelable panelState;
    /** Saved state of the parent layout. */
    public Parcelable listState;

    public NicknameState() {
    }

    protected NicknameState(Parcel in) {
        proposals = in.createStringArray();
        proposalCount = in.readInt();
        selectedIndex = in.readInt();
        expanded = in.readInt() != 0;
        nickname = in.readString();
        visible = in.readInt() != 0;
        editing = in.readInt() != 0;
        ClassLoader loader = NicknameState.class.getClassLoader();
        panelState = in.readParcelable(loader);
        listState = in.readParcelable(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(proposals);
        dest.writeInt(proposalCount);
        dest.writeInt(selectedIndex);
        dest.writeInt(expanded ? 1 : 0);
        dest.writeString(nickname);
        dest.writeInt(visible ? 1 : 0);
        dest.writeInt(editing ? 1 : 0);
        dest.writeParcelable(panelState, flags);
        dest.writeParcelable(listState, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NicknameState> CREATOR = new Creator<NicknameState>() {
        @Override
        public NicknameState createFromParcel(Parcel in) {
            return new NicknameState(in);
        }

        @Override
        public NicknameState[] newArray(int size) {
            return new NicknameState[size];
        }
    };
}
