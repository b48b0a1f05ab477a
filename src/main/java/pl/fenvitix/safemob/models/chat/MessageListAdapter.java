/*
 * Binds a list of MessageChat items to a RecyclerView as sent or received chat bubbles.
 * getItemViewType picks the layout from the sender group, and onCreateViewHolder inflates it.
 * onBindViewHolder only toggles the date header and hides the delivery label. The row content is
 * filled in onViewAttachedToWindow, which calls the holder's bind each time a row is attached.
 * Received image rows download through endpointService on background schedulers and post the
 * result back with runOnUiThread, and a single static MediaPlayer is shared with lastPlayed
 * recording which row last claimed it.
 */
package pl.fenvitix.safemob.models.chat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.PowerManager;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.network.EndpointChatService;

import retrofit.client.Response;

import rx.schedulers.Schedulers;

import timber.log.Timber;

public class MessageListAdapter extends RecyclerView.Adapter {


    /**
     * Static, so the first adapter creates it and later adapters reuse it; it holds a partial wake
     * lock while playing.
     */
    private static MediaPlayer mPlayer;
    private static final int VIEW_TYPE_MESSAGE_SENT = 1;
    private static final int VIEW_TYPE_MESSAGE_RECEIVED = 2;
    private static final String TAG = "MessageListAdapter";
    private int lastPosition = 0;
    /**
     * -1 means no row has claimed the player yet. A play click on a different position stops and
     * resets the shared player.
     */
    private int lastPlayed = -1;
    private Context mContext;
    private Activity activity;
    /**
     * Kept by reference, so changes the caller makes to the list appear here, and the adapter must
     * be notified before the views refresh.
     */
    private List<MessageChat> mMessageList;
    /**
     * Avatar used on every sent row, and on received rows from WATCH, unknown or null groups. It
     * is also checked before decoding a locally stored image.
     */
    private Bitmap bitmap;
    /**
     * Shown as the name only on received rows from the WATCH group.
     */
    private String nickname;
    private EndpointChatService endpointService;

    public MessageListAdapter(EndpointChatService endpointService, Activity activity, List<MessageChat> mMessageList, Bitmap bitmap, String nickname) {
        this.activity = activity;
        // mContext and activity are the same object; activity is kept for runOnUiThread.
        this.mContext = activity;
        this.mMessageList = mMessageList;
        this.bitmap = bitmap;
        this.nickname = nickname;
        this.endpointService = endpointService;

        // Only the first adapter creates the player, so later adapters share its state, including
        // any track that is playing.
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            mPlayer.setWakeMode(activity, PowerManager.PARTIAL_WAKE_LOCK);
        }

    }


    /**
     * Parses timestamp as epoch milliseconds and formats it in the device zone, so a non-numeric
     * string throws NumberFormatException. Example: "0" with "HH:mm:ss" gives "01:00:00" in a
     * UTC+1 zone.
     */
    public static String convertDate(String timestamp, String datePattern) {
        return android.text.format.DateFormat.format(
                datePattern, Long.parseLong(timestamp)).toString();
    }


    @Override
    public int getItemCount() {
        return mMessageList.size();
    }

    // Determines the appropriate ViewType according to the sender of the message.
    @Override
    public int getItemViewType(int position) {
        if (mMessageList != null) {
            MessageChat message = mMessageList.get(position);

            // Only a non-null group other than CHILD_APP counts as received, and a null message or
            // null group falls through to sent. Example: "WATCH" gives 2, while "CHILD_APP" or
            // null gives 1.
            if (message != null && message.getSenderPresentationGroup() != null && !message.getSenderPresentationGroup().equals("CHILD_APP")) {
                // If some other user sent the message
                return VIEW_TYPE_MESSAGE_RECEIVED;
            } else {
                // If the current user is the sender of the message
                return VIEW_TYPE_MESSAGE_SENT;
            }
        }
        return VIEW_TYPE_MESSAGE_SENT;
    }

    // Passes the message object to a ViewHolder so that the contents can be bound to UI.
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        MessageChat message = mMessageList.get(position);
        // Looked up by id, so both layouts need a message_delivered view, or the setVisibility
        // calls below throw NullPointerException.
        TextView messageDelivered = holder.itemView.findViewById(R.id.message_delivered);



        // Both branches do the same work; text, images and times are filled in later, in
        // onViewAttachedToWindow.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_MESSAGE_SENT:
                samePostDate(holder,position,message);
                messageDelivered.setVisibility(View.GONE);

                break;
            case VIEW_TYPE_MESSAGE_RECEIVED:
                samePostDate(holder,position,message);
                messageDelivered.setVisibility(View.GONE);


        }
    }

    // Hides the date header when the next message was posted on the same day.
    private void samePostDate(RecyclerView.ViewHolder  holder, int position, MessageChat message) {
        // The last row, and any row whose own or next date is null, is skipped, so its header
        // keeps whatever visibility the recycled view had.
        if(position < mMessageList.size()-1){
            MessageChat currrent = message;
            MessageChat next = mMessageList.get(position+1);

            if(currrent.getCreateDate() != null && next.getCreateDate() != null) {
                try {
                    // Joda parses ISO-8601 text, and an unparsable string throws into the catch,
                    // which shows the header.
                    DateTime date1 = new DateTime(currrent.getCreateDate());
                    DateTime date2 = new DateTime(next.getCreateDate());


                    // Each date is converted to the device zone and the calendar dates are
                    // compared.
                    LocalDate day1 = date1.toLocalDate();
                    LocalDate day2 = date2.toLocalDate();

                    // Each row's header is hidden when the next row falls on the same day, so a
                    // run of same-day messages shows the header only on the last message of the
                    // run.
                    if (day1.equals(day2)) {
                        holder.itemView.findViewById(R.id.text_message_time).setVisibility(View.GONE);
                    } else {
                        holder.itemView.findViewById(R.id.text_message_time).setVisibility(View.VISIBLE);

                    }

                }catch (Exception e){
                    Timber.d("message parse error show date");
                    holder.itemView.findViewById(R.id.text_message_time).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    // Inflates the appropriate layout according to the ViewType.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        // Any type other than the two constants returns null; getItemViewType produces only those
        // two.
        if (viewType == VIEW_TYPE_MESSAGE_SENT) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_message_chat_send, parent, false);


            return new SentMessageHolder(view);
        } else if (viewType == VIEW_TYPE_MESSAGE_RECEIVED) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_message_chat_recive, parent, false);
            return new ReceivedMessageHolder(view);
        }

        return null;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Content is bound here rather than in onBindViewHolder, so it is redone each time the row
        // scrolls back into view.
        final int position = holder.getBindingAdapterPosition();

        MessageChat message = mMessageList.get(position);
        MessageChat next = null;

        // next stays null for the last row, and only the sent holder receives it.
        if (position + 1 < mMessageList.size()) {
            next = mMessageList.get(position + 1);
        }

        switch (holder.getItemViewType()) {
            case VIEW_TYPE_MESSAGE_SENT:
                ((SentMessageHolder) holder).bind(message, next, position);

                break;
            case VIEW_TYPE_MESSAGE_RECEIVED:
                ((ReceivedMessageHolder) holder).bind(message, position);

        }

    }


    /**
     * Fills a received row: its text or media, the time labels, an image download, and an avatar
     * chosen by sender group.
     */
    public class ReceivedMessageHolder extends RecyclerView.ViewHolder {
        private TextView messageText;
        private ImageView foto;
        private TextView timeText;
        private TextView timeMessage;
        private TextView counter;
        private String currentylyPrepared = "";
        /**
         * Set back to false on every bind, and whenever a click moves the player to a new row.
         */
        Boolean paused;
        private TextView nameText;
        private ImageView profileImage;
        private ImageButton playButton;
        private RelativeLayout mediaPlayerView;
        private LinearLayout ll;


        public ReceivedMessageHolder(View itemView) {
            super(itemView);

            messageText = itemView.findViewById(R.id.text_message_body);
            timeText = itemView.findViewById(R.id.text_message_time);
            nameText = itemView.findViewById(R.id.text_message_name);
            profileImage = itemView.findViewById(R.id.image_message_profile);
            foto = itemView.findViewById(R.id.foto);
            playButton = itemView.findViewById(R.id.play_button);
            mediaPlayerView = itemView.findViewById(R.id.media_player);
            counter = itemView.findViewById(R.id.time_counter);
            timeMessage = itemView.findViewById(R.id.time_message_body);
            ll = itemView.findViewById(R.id.textMessageLayout);
        }


        /**
         * Runs on every attach, so each call replaces the click listeners and works out every
         * visibility again from the message.
         */
        public void bind(MessageChat message, final int position) {
            paused = false;

            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Posted to the view's queue on the UI thread. When the clicked row differs
                    // from lastPlayed, the shared player is stopped and reset and this row becomes
                    // its owner. Clicking the same row again changes nothing.
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            if (position != lastPlayed) {
                                lastPlayed = position;
                                paused = false;
                                mPlayer.stop();
                                mPlayer.reset();
                            }

                        }
                    });

                }
            });


            // A media message with null text gets a placeholder. When both text and mimeType are
            // null, the recycled view keeps its previous text.
            if (message.getMessage() != null) {
                messageText.setText(message.getMessage());
            } else if (message.getMimeType() != null) {
                messageText.setText("player?");
            }


            if (message.getCreateDate() != null) {
                try {
                    // The parse result is discarded, so this only validates. A string not starting
                    // with "yyyy-MM-dd'T'HH:mm" throws into the catch, and the time texts are
                    // cleared.
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm").parse(message.getCreateDate());

                    // Joda reads the string together with its offset and converts it to the device
                    // zone, so every label below shows local time.
                    DateTime time = new DateTime(message.getCreateDate());
                    String timeMinuteOfH;

                    String year;
                    String Mon;
                    String TimeDay;
                    String hour;


                    // For today, the date label becomes the localized today string, with empty
                    // month and day parts.
                    if (DateUtils.isToday(time.getMillis())) {
                        year = mContext.getString(R.string.today);
                        Mon = "";
                        TimeDay = "";
                    } else {
                        year = String.valueOf(time.getYear());
                        // Months and days below 10 get a leading zero, so 3 becomes "03".
                        if (time.getMonthOfYear() < 10) {
                            Mon = "0" + time.getMonthOfYear();
                        } else {
                            Mon = String.valueOf(time.getMonthOfYear());
                        }

                        if (time.getDayOfMonth() < 10) {
                            TimeDay = "0" + time.getDayOfMonth();
                        } else {
                            TimeDay = String.valueOf(time.getDayOfMonth());
                        }
                    }


                    // Hours and minutes are padded the same way: hour 7 and minute 5 give "07:05".
                    if (time.toLocalDateTime().getHourOfDay() < 10) {
                        hour = "0" + time.toLocalDateTime().getHourOfDay();
                    } else {
                        hour = String.valueOf(time.toLocalDateTime().getHourOfDay());
                    }

                    if (time.getMinuteOfHour() < 10) {
                        timeMinuteOfH = "0" + time.getMinuteOfHour();
                    } else {
                        timeMinuteOfH = String.valueOf(time.getMinuteOfHour());
                    }


                    // Past days show the year, then "-MM-dd", so month 3 and day 9 give
                    // "<year>-03-09". Today shows only the today string, because Mon and TimeDay
                    // are empty.
                    if (!DateUtils.isToday(time.getMillis())) {
                        timeText.setText(year + "-" + Mon + "-" + TimeDay);
                        timeMessage.setText(hour + ":" + timeMinuteOfH);
                    } else {
                        timeText.setText(year + Mon + TimeDay);
                        timeMessage.setText(hour + ":" + timeMinuteOfH);
                    }


                } catch (Exception e) {
                    Timber.e(e);
                    timeText.setText("");
                    timeMessage.setText("");
                }
            } else {
                // Without createDate, only timeMessage is set, using createdAt in 24-hour
                // "HH:mm:ss". timeText keeps its previous text.
                timeMessage.setText(convertDate(String.valueOf(message.getCreatedAt()), "HH:mm:ss"));
            }

            // Hidden first so that text and player rows never show a stale image from a recycled
            // view; the image branch turns it back on.
            foto.setVisibility(View.GONE);


            if(message.getMimeType() != null) {
                // Only the exact string "image/jpg" counts as an image; "image/jpeg" or any other
                // non-null type shows the player view.
                if (message.getMimeType().equals("image/jpg")) {
                    messageText.setVisibility(View.GONE);
                    ll.setVisibility(View.GONE);
                    mediaPlayerView.setVisibility(View.GONE);
                    foto.setVisibility(View.VISIBLE);
                    // A new map on every bind, shared only by this bind's listeners and its
                    // download callback; it starts empty and is filled when the download
                    // completes.
                    final Map<String, Bitmap> imageCache = new HashMap<String, Bitmap>();

                    // Opens a dialog with the cached bitmap. Once the image is in the map, the
                    // download callback installs a listener that does the same.
                    foto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (mContext != null) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext, android.R.style.Theme_Material_Light_Dialog_Alert);
                                View dialogView = View.inflate(mContext, R.layout.image_view, null);


                                AlertDialog dialog = builder
                                        .setTitle("")
                                        .setView(dialogView)
                                        .create();
                                dialogView.findViewById(R.id.buttonClose).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                                ImageView imageView = dialogView.findViewById(R.id.image_view);
                                imageView.setImageBitmap(imageCache.get(message.getMessageUUID()));

                                dialog.show();
                            }
                        }
                    });
                    // Fetches the image by messageUUID on every bind. subscribeOn runs the request
                    // on the io scheduler and observeOn delivers the response on a new thread, so
                    // all UI work goes back through activity.runOnUiThread.
                    endpointService.getChatImage(message.getMessageUUID())
                            .observeOn(Schedulers.newThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(response -> {
                                        try {
                                            BufferedInputStream bis = new BufferedInputStream(response.getBody().in());
                                            // Path of a possible local copy in the app's files
                                            // directory, named from the UUID.
                                            String imagePath = mContext.getFilesDir().getAbsolutePath() + "/Title" + message.getMessageUUID() + ".jpeg";
                                            File imagefile = new File(imagePath);


                                            // The local file is decoded only when it exists and
                                            // the avatar bitmap is non-null; otherwise the
                                            // response stream is decoded. Both decoders return
                                            // null for data they cannot read, and the map then
                                            // holds null.
                                            if (imagefile.exists() && bitmap !=  null) {

                                                // This local hides the adapter field bitmap inside
                                                // this block only.
                                                Bitmap bitmap = BitmapFactory.decodeFile(imagefile.getAbsolutePath());

                                                imageCache.put(message.getMessageUUID(), bitmap);
                                            } else {
                                                imageCache.put(message.getMessageUUID(), BitmapFactory.decodeStream(bis));
                                            }

                                            // Views may be changed only on the UI thread.
                                            // notifyItemChanged passes the UUID as a payload and
                                            // makes RecyclerView rebind this position.
                                            activity.runOnUiThread(() -> {
                                            foto.setImageBitmap(imageCache.get(message.getMessageUUID()));
                                            notifyItemChanged(position, message.getMessageUUID());

                                            foto.setOnClickListener(new View.OnClickListener() {

                                                @Override
                                                public void onClick(View v) {
                                                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext, android.R.style.Theme_Material_Light_Dialog_Alert);
                                                    View dialogView = View.inflate(mContext, R.layout.image_view, null);

                                                    AlertDialog dialog = builder
                                                            .setTitle("")
                                                            .setView(dialogView)
                                                            .create();
                                                    dialogView.findViewById(R.id.buttonClose).setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                    ImageView imageView = dialogView.findViewById(R.id.image_view);
                                                    imageView.setImageBitmap(imageCache.get(message.getMessageUUID()));
                                                    dialog.show();
                                                }
                                            });
                                            });
                                        } catch (IOException e) {
                                            // Thrown while opening the response body; the row then
                                            // gets no image.
                                            Timber.e(e);
                                        }
                                    },
                                    call -> Timber.e(call));


                } else {
                    // Any other media type hides the text bubble and shows the player view.
                    messageText.setVisibility(View.GONE);
                    ll.setVisibility(View.GONE);
                    mediaPlayerView.setVisibility(View.VISIBLE);
                }
            }else {
                // No mimeType means a text message: the player is hidden and the text is restored,
                // in case this view showed media before.
                messageText.setVisibility(View.VISIBLE);
                ll.setVisibility(View.VISIBLE);
                mediaPlayerView.setVisibility(View.GONE);
            }


            // Fixed icons are used for CHILD_APP, CONTROL_WEB and PARENT_APP. WATCH and unknown or
            // null groups use the adapter bitmap, each with its own fallback icon when the bitmap
            // is null. Only WATCH sets nameText.
            if (message.getSenderPresentationGroup() != null) {

                switch (message.getSenderPresentationGroup()) {
                    case "CHILD_APP":
                        profileImage.setImageResource(R.drawable.ic_phonelink_lock_black_24dp);

                        break;
                    case "CONTROL_WEB":
                        profileImage.setImageResource(R.drawable.ic_computer_black_24dp);

                        break;
                    case "WATCH":

                        if (bitmap != null) {
                            Drawable drawable = new BitmapDrawable(mContext.getResources(), bitmap);
                            profileImage.setImageDrawable(drawable);
                        } else {
                            profileImage.setImageResource(R.drawable.profile_info);
                        }

                        nameText.setText(nickname);
                        break;
                    case "PARENT_APP":

                        profileImage.setImageResource(R.drawable.ic_child_black_24dp);

                        break;
                    default:
                        if (bitmap != null) {
                            Drawable drawable = new BitmapDrawable(mContext.getResources(), bitmap);
                            profileImage.setImageDrawable(drawable);
                        } else {
                            profileImage.setImageResource(R.drawable.ic_face_black_24dp);
                        }
                }
            } else {
                if (bitmap != null) {
                    Drawable drawable = new BitmapDrawable(mContext.getResources(), bitmap);
                    profileImage.setImageDrawable(drawable);
                } else {
                    profileImage.setImageResource(R.drawable.ic_face_black_24dp);
                }
            }
        }
    }

    /**
     * Fills a sent row: its text, the adapter avatar, the delivery label and icons, and the time
     * labels.
     */
    public class SentMessageHolder extends RecyclerView.ViewHolder {
        private TextView messageText, timeText;
        private ImageView profileImage;
        private TextView deliveredMessage;
        private TextView timeMessage;
        private ImageView seen;
        private ImageView sent;


        public SentMessageHolder(View itemView) {
            super(itemView);
            messageText = itemView.findViewById(R.id.text_message_body);
            timeText = itemView.findViewById(R.id.text_message_time);
            profileImage = itemView.findViewById(R.id.profile_image);
            deliveredMessage = itemView.findViewById(R.id.message_delivered);
            timeMessage = itemView.findViewById(R.id.time_message_body);
            seen = itemView.findViewById(R.id.seen);
            sent = itemView.findViewById(R.id.sent);

        }

        /**
         * status and seen are read directly as fields, which works because this adapter is in the
         * same package as MessageChat.
         */
        public void bind(MessageChat message, MessageChat next, int position) {


            messageText.setText(message.getMessage());

            // The same adapter bitmap is the avatar on every sent row, and a null bitmap clears
            // the image.
            profileImage.setImageBitmap(bitmap);
            // A non-empty seen string is shown as is, and the seen and sent icons are left in
            // their current state. Otherwise the text comes from status, and the sent icon is
            // made visible, as is the seen icon unless the status is SENT.
            if(message.seen != null && !message.seen.equals("")){
                deliveredMessage.setText(message.seen);
            }else{
               // A null status, or any status other than SENT and DELIVERED, leaves the label with
               // whatever text the recycled view had.
               if(message.status != null){
                   if(message.status.equals("SENT")){
                       deliveredMessage.setText("SENT");
                       sent.setVisibility(View.VISIBLE);
                   }else if(message.status.equals("DELIVERED")){
                       deliveredMessage.setText("DELIVERED");
                   }
               }
                seen.setVisibility("SENT".equals(message.status) ? View.GONE : View.VISIBLE);
                sent.setVisibility(View.VISIBLE);
            }


            if (message.getCreateDate() != null) {
                try {

                    // Sent rows need seconds and a numeric offset such as +0100. On a parse
                    // failure, both time texts are cleared.
                    Date createDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(message.getCreateDate());


                    // The parsed Date is an absolute instant, and wrapping its milliseconds in a
                    // DateTime gives device-zone fields below.
                    DateTime time = new DateTime(createDate.getTime());
                    String timeMinuteOfH;

                    String year;
                    String Mon;
                    String TimeDay;
                    String hour;


                    // Labels are built as on received rows: today shows only the today string,
                    // other days show year-MM-dd, and both show a zero-padded HH:mm.
                    if (DateUtils.isToday(time.getMillis())) {
                        year = mContext.getString(R.string.today);
                        Mon = "";
                        TimeDay = "";
                    } else {
                        year = String.valueOf(time.getYear());
                        if (time.getMonthOfYear() < 10) {
                            Mon = "0" + time.getMonthOfYear();
                        } else {
                            Mon = String.valueOf(time.getMonthOfYear());
                        }

                        if (time.getDayOfMonth() < 10) {
                            TimeDay = "0" + time.getDayOfMonth();
                        } else {
                            TimeDay = String.valueOf(time.getDayOfMonth());
                        }
                    }

                    if (time.toLocalDateTime().getHourOfDay() < 10) {
                        hour = "0" + time.toLocalDateTime().getHourOfDay();
                    } else {
                        hour = String.valueOf(time.toLocalDateTime().getHourOfDay());
                    }

                    if (time.getMinuteOfHour() < 10) {
                        timeMinuteOfH = "0" + time.getMinuteOfHour();
                    } else {
                        timeMinuteOfH = String.valueOf(time.getMinuteOfHour());
                    }

                    if (!DateUtils.isToday(time.getMillis())) {
                        timeText.setText(year + "-" + Mon + "-" + TimeDay);
                        timeMessage.setText(hour + ":" + timeMinuteOfH);
                    } else {
                        timeText.setText(year + Mon + TimeDay);
                        timeMessage.setText(hour + ":" + timeMinuteOfH);
                    }


                } catch (Exception e) {
                    Timber.e(e);
                    timeText.setText("");
                    timeMessage.setText("");
                }

            } else {

                // Same fallback as received rows: createdAt in 24-hour "HH:mm:ss", with timeText
                // left unchanged.
                timeMessage.setText(convertDate(String.valueOf(message.getCreatedAt()), "HH:mm:ss"));
            }


        }
    }
}
