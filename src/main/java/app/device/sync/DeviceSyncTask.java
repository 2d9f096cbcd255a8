/*
 * Runnable that reconciles a freshly fetched device list and channel list with the local database.
 * It first compares stored devices with the new list by cloudId and posts each missing id on the
 * DeviceManageEvents/DeletedByOther bus. It then sorts devices into added, updated and deleted and
 * hands them to replaceDevices, does the same for channels through replaceChannels, and finally
 * posts true on the refresh_device bus. All work runs on the thread that calls run; nothing here
 * switches threads.
 */
package app.device.sync;

import com.tencent.mars.xlog.Log;

import app.data.entity.Channel;
import app.data.entity.Device;
import app.device.DbHelper;
import app.device.DeviceRepository;
import app.livebus.BusFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * <br/>描述: 同步设备和通道到数据库
 */

public final class DeviceSyncTask implements Runnable {
    /**
     * Device list from the latest fetch; an empty list makes every stored device count as deleted.
     */
    public final List<Device> devices;
    /**
     * Channel list from the same fetch, matched against stored channels by cloudId.
     */
    public final List<Channel> channels;

    /**
     * Both references are kept as passed, so changes the caller makes to the lists before run are
     * seen by run.
     */
    public DeviceSyncTask(List<Device> list, List<Channel> channelList) {
        devices = list;
        channels = channelList;
    }

    @Override
    public void run() {
        List<Device> list = devices;
        List<Channel> channelList = channels;

        // Read before any write, so this is the stored state that the DeletedByOther check
        // compares against.
        List<Device> oldDeviceList = DeviceRepository.INSTANCE.getAllDevicesSync();

        // Stored devices missing from the new list were deleted elsewhere
        if (!oldDeviceList.isEmpty()) {
            ArrayList<String> deletedIds = new ArrayList<>();
            // With an empty new list every stored device is reported as deleted without any scan.
            if (list.isEmpty()) {
                for (Device device : oldDeviceList) {
                    deletedIds.add(device.cloudId);
                }
            } else {
                // Each stored device is searched for in the new list by cloudId; for example
                // stored {A,B,C} and new {B,D} give deletedIds [A,C].
                Iterator<Device> oldIterator = oldDeviceList.iterator();
                while (oldIterator.hasNext()) {
                    Device next = oldIterator.next();
                    boolean found = false;
                    Iterator<Device> newIterator = list.iterator();
                    while (true) {
                        if (!newIterator.hasNext()) {
                            break;
                        } else if (Objects.equals(next.cloudId, newIterator.next().cloudId)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        deletedIds.add(next.cloudId);
                    }
                }
            }
            for (String s : deletedIds) {
                Log.i("DeviceManager", "Device [" + s + "] was deleted");
                // One post per deleted id, in stored-list order; createBus is called again for
                // each id.
                BusFactory.INSTANCE.createBus("DeviceManageEvents", "DeletedByOther", String.class, false).postValue(s);
            }
        }

        Log.d("DeviceManager", "save device list to db!!!");
        DeviceRepository repository = DeviceRepository.INSTANCE;
        Log.i("DeviceRepository", "refreshDevices");
        // A second read of the stored devices; this method writes nothing between the two reads.
        List<Device> currentDevices = repository.getAllDevicesSync();
        ArrayList<Device> addedDevices = new ArrayList<>();
        ArrayList<String> deletedDeviceIds = new ArrayList<>();
        ArrayList<Device> updatedDevices = new ArrayList<>();
        // Empty store: every new device is an add, with no equality check.
        if (currentDevices.isEmpty()) {
            addedDevices.addAll(list);
        } else if (list.isEmpty()) {
            for (Device current : currentDevices) {
                deletedDeviceIds.add(current.cloudId);
            }
        } else {
            // A stored device with the same cloudId makes a new device an update when equals
            // differs, or leaves it unchanged; no match makes it an add. Example: stored {A,B} and
            // new {A',C}, where A' differs from A, give added [C], updated [A'], deleted [B].
            for (Device device : list) {
                boolean found = false;
                for (Device current : currentDevices) {
                    if (Objects.equals(device.cloudId, current.cloudId)) {
                        if (!Objects.equals(device, current)) {
                            updatedDevices.add(device);
                        }
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    addedDevices.add(device);
                }
            }
            // Stored ids absent from the new list become deletions, the same ids that were posted
            // as DeletedByOther above.
            for (Device current : currentDevices) {
                boolean found = false;
                for (Device device : list) {
                    if (Objects.equals(current.cloudId, device.cloudId)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    deletedDeviceIds.add(current.cloudId);
                }
            }
        }
        for (Device device : addedDevices) {
            Log.i("DeviceRepository", "addDevice: " + device.devName + " -- " + device.devId + " -- " + device.cloudId);
        }
        for (Device device : updatedDevices) {
            Log.i("DeviceRepository", "updateDevice: " + device.devName + " -- " + device.devId + " -- " + device.cloudId);
        }
        for (String id : deletedDeviceIds) {
            Log.i("DeviceRepository", "deleteDevice: " + id);
        }
        // All three lists go to one DAO call, and any of them may be empty.
        DbHelper.INSTANCE.getRoomDatabase().deviceChannelDao().replaceDevices(addedDevices, updatedDevices, deletedDeviceIds);

        Log.d("DeviceManager", "save channel list to db!!!");
        DeviceRepository channelRepository = DeviceRepository.INSTANCE;
        Log.i("DeviceRepository", "refreshChannels");
        ArrayList<Channel> addedChannels = new ArrayList<>();
        ArrayList<String> deletedChannelIds = new ArrayList<>();
        ArrayList<Channel> updatedChannels = new ArrayList<>();
        // Unlike devices, stored channels are read through the DAO directly rather than through
        // DeviceRepository.
        List<Channel> currentChannels = DbHelper.INSTANCE.getRoomDatabase().deviceChannelDao().getAllChannelsSync();
        if (currentChannels.isEmpty()) {
            addedChannels.addAll(channelList);
        } else if (channelList.isEmpty()) {
            for (Channel current : currentChannels) {
                deletedChannelIds.add(current.cloudId);
            }
        } else {
            // Every stored channel is compared, no early exit on the first match
            for (Channel channel : channelList) {
                boolean found = false;
                for (Channel current : currentChannels) {
                    if (Objects.equals(current.cloudId, channel.cloudId)) {
                        // With no break, a new channel whose cloudId appears on several stored
                        // channels is compared with each of them and may be added to
                        // updatedChannels once per differing match.
                        if (!Objects.equals(channel, current)) {
                            updatedChannels.add(channel);
                        }
                        found = true;
                    }
                }
                if (!found) {
                    addedChannels.add(channel);
                }
            }
            // Stored channels whose cloudId is not in the new list are deleted; for example stored
            // {X,Y} and new {Y} give deletedChannelIds [X].
            for (Channel current : currentChannels) {
                boolean found = false;
                for (Channel channel : channelList) {
                    if (Objects.equals(channel.cloudId, current.cloudId)) {
                        found = true;
                    }
                }
                if (!found) {
                    deletedChannelIds.add(current.cloudId);
                }
            }
        }
        for (Channel channel : addedChannels) {
            Log.i("DeviceRepository", "addChannel: " + channel.chnName + " -- " + channel.chnId + " -- " + channel.cloudId);
        }
        for (Channel channel : updatedChannels) {
            Log.i("DeviceRepository", "updateChannel: " + channel.chnName + " -- " + channel.chnId + " -- " + channel.cloudId);
        }
        for (String id : deletedChannelIds) {
            Log.i("DeviceRepository", "deleteChannel: " + id);
        }
        // Channels are written after devices, in a separate DAO call.
        DbHelper.INSTANCE.getRoomDatabase().deviceChannelDao().replaceChannels(addedChannels, updatedChannels, deletedChannelIds);

        Log.d("DeviceManager", "send refreshDevices msg");
        // Posted last, after both DAO calls have returned, so listeners are told to refresh only
        // once both writes are done.
        BusFactory.INSTANCE.getBus("refresh_device", Boolean.TYPE).postValue(Boolean.TRUE);
    }
}
