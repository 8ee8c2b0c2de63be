/*
 * Lists Message rows for either the inbox or the sent box, chosen by the sentBox constructor flag.
 * Each row shows the other party's name, the subject, the formatted send date and a letter avatar
 * colored from the palette, and unread messages are drawn with a bold title. Tapping an unread
 * inbox message sends a mark-read request when the device is connected, lowers the unread count
 * kept in AppPreferences and flips the local flag before the MessageClickListener is called.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.util.List;

import android.support.v4.content.ContextCompat;
import com.amulyakhare.textdrawable.TextDrawable;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageAdapter extends RecyclerView.Adapter {

    private Activity activity;
    private List<Message> messages;
    private MessageClickListener listener;
    ColorPalette palette = ColorPalette.largePalette;
    Typeface regularFont;
    Typeface boldFont;
    /**
     * Sent-box rows show the recipient and never change read state; inbox rows show the sender.
     */
    private boolean sentBox = false;
    private AppPreferences userSession;
    private ApiManager apiClient;
    private ApiService service;


    public MessageAdapter(Activity activity, List<Message> messages, boolean sentBox) {
        this.activity = activity;
        // The API service is taken from the shared ApiManager once per adapter.
        this.apiClient = ApiManager.getInstance(activity);
        this.service = apiClient.getApiService();
        this.messages = messages;
        this.sentBox = sentBox;
        userSession = new AppPreferences(activity);

        boldFont = Typeface.createFromAsset(activity.getAssets(), "fonts/IRAN_Sans_Bold.ttf");
        regularFont = Typeface.createFromAsset(activity.getAssets(), "fonts/IRAN_Sans.ttf");
    }

    /**
     * Sends the read request only when NetworkUtils reports a connection. The call runs
     * asynchronously, and its result, success or failure, changes no local state; onClick updates
     * the local state separately.
     */
    private void markAsRead(String id) {
        if (NetworkUtils.isConnected(activity)) {
            Call<ApiResponse> call = service.deleteMessage(ApiEndpoint.SetMessageToRead, userSession.getStudyCode(), id);
            call.enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    if (response.isSuccessful()) {
                        ApiResponse resp = response.body();
                        if (resp.getStatus() == 0) {
                        }
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    public MessageHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_message, parent, false);
        return new MessageHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((MessageHolder) holder, position);
    }

    public void setListener(MessageClickListener listener) {
        this.listener = listener;
    }

    public void bindHolder(MessageHolder holder, int position) {
        Message message = messages.get(position);
        String text;
        if (sentBox)
            text = message.getTo();
        else
            text = message.getFromName();

        holder.titleView.setText(text);
        holder.subjectView.setText(message.getSubject());

        // The displayed name drives both the avatar color and its letter, which is the name's
        // first character.
        int color = palette.colorFor(text);
        String letter = String.valueOf(text.charAt(0));
        TextDrawable drawable = TextDrawable.builder()
                .beginConfig()
                .font(Typeface.createFromAsset(activity.getAssets(), "fonts/IRAN_Sans_Light.ttf"))
                .endConfig()
                .build(letter, color);

        holder.avatarView.setImageDrawable(drawable);

        try {
            holder.dateView.setText(DateUtils.formatDateTime(message.getSendDate()));
        } catch (ParseException e) {
            holder.dateView.setText("");
            e.printStackTrace();
        }

        // The computed color is stored on the message, so the listener receives it along with the
        // message.
        message.setColor(color);

        // "0" means unread; any other flag value is drawn as read.
        if (message.getReadFlag().equals("0")) {
            holder.titleView.setTypeface(boldFont);
            holder.subjectView.setTextColor(ContextCompat.getColor(activity, R.color.unread_subject));

        } else {
            holder.titleView.setTypeface(regularFont);
            holder.subjectView.setTextColor(ContextCompat.getColor(activity, R.color.read_subject));
            holder.subjectView.setTypeface(regularFont);
            holder.dateView.setTypeface(regularFont);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public class MessageHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        private TextView titleView;
        private TextView subjectView;
        private TextView dateView;
        private ImageView avatarView;
        private RelativeLayout container;

        public MessageHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatar);
            titleView = itemView.findViewById(R.id.message_title);
            subjectView = itemView.findViewById(R.id.subject);
            dateView = itemView.findViewById(R.id.date_text);
            container = itemView.findViewById(R.id.message_container);
            container.setOnClickListener(this);
            container.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // Only unread inbox messages lower the count, which is parsed from the stored
                // string, so "3" becomes "2".
                if (messages.get(getAdapterPosition()).getReadFlag().equals("0") && !sentBox) {
                    markAsRead(messages.get(getAdapterPosition()).getId());
                    int unreadMessage = Integer.parseInt(userSession.getNumUnreadMessage());
                    userSession.setNumUnreadMessage(String.valueOf(unreadMessage - 1));
                }
                // Setting "1" and notifying the row rebinds it in the read style; for an already
                // read message this repeats the same state.
                if (!sentBox) {
                    messages.get(getAdapterPosition()).setReadStatus("1");
                    notifyItemChanged(getAdapterPosition());
                }
                // All of this is skipped when no listener is set, so without one a tap neither
                // marks the message read nor changes the count.
                listener.onMessageClick(messages.get(getAdapterPosition()));
            }
        }

        @Override
        public boolean onLongClick(View view) {
            // Consuming the long press keeps it from also firing onClick.
            return true;
        }
    }
}
