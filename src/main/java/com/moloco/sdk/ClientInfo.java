package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.Objects;

public final class ClientInfo extends GeneratedMessageLite<ClientInfo, ClientInfo.ClientInfoBuilder> implements MessageLiteOrBuilder {
   private int bitField0_;
   public static final int IDFV_FIELD_NUMBER = 1;
   private String idfv_ = "";
   public static final int PRIVACY_FIELD_NUMBER = 2;
   private Privacy privacy_;
   public static final int DEVICE_FIELD_NUMBER = 3;
   private Device device_;
   private static final ClientInfo DEFAULT_INSTANCE;
   private static volatile Parser<ClientInfo> PARSER;

   public static void setPrivacy(ClientInfo message, Privacy value) {
      Objects.requireNonNull(message);
      Objects.requireNonNull(value);
      message.privacy_ = value;
   }

   public static void setDevice(ClientInfo message, Device value) {
      Objects.requireNonNull(message);
      Objects.requireNonNull(value);
      message.device_ = value;
   }

   public static ClientInfoBuilder newBuilder() {
      return (ClientInfoBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   public static ClientInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new ClientInfo();
         case NEW_BUILDER:
            return new ClientInfoBuilder((ProtoBuilder) null);
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bitField0_", "idfv_", "privacy_", "device_"};
            String info = "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1208\u0000\u0002\t\u0003\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (ClientInfo.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte) 1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   static {
      ClientInfo instance = new ClientInfo();
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(ClientInfo.class, instance);
   }

   public static final class UtcOffsetInfo extends GeneratedMessageLite<UtcOffsetInfo, UtcOffsetInfo.UtcOffsetInfoBuilder> implements MessageLiteOrBuilder {
      private int bitField0_;
      public static final int UTCOFFSET_FIELD_NUMBER = 1;
      private int utcoffset_;
      private static final UtcOffsetInfo DEFAULT_INSTANCE;
      private static volatile Parser<UtcOffsetInfo> PARSER;

      public static void setUtcoffset(UtcOffsetInfo message, int value) {
         message.bitField0_ |= 1;
         message.utcoffset_ = value;
      }

      public static UtcOffsetInfoBuilder newBuilder() {
         return (UtcOffsetInfoBuilder) DEFAULT_INSTANCE.createBuilder();
      }

      public static UtcOffsetInfo getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
         switch (method) {
            case NEW_MUTABLE_INSTANCE:
               return new UtcOffsetInfo();
            case NEW_BUILDER:
               return new UtcOffsetInfoBuilder((ProtoBuilder) null);
            case BUILD_MESSAGE_INFO:
               Object[] objects = new Object[]{"bitField0_", "utcoffset_"};
               String info = "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000";
               return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
               return DEFAULT_INSTANCE;
            case GET_PARSER:
               Parser parser = PARSER;
               if (parser == null) {
                  synchronized (UtcOffsetInfo.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                     }
                  }
               }

               return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
               return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
               return null;
            default:
               throw new UnsupportedOperationException();
         }
      }

      static {
         UtcOffsetInfo instance = new UtcOffsetInfo();
         DEFAULT_INSTANCE = instance;
         registerDefaultInstance(UtcOffsetInfo.class, instance);
      }

      public static final class UtcOffsetInfoBuilder extends Builder<UtcOffsetInfo, UtcOffsetInfoBuilder> implements MessageLiteOrBuilder {
         public UtcOffsetInfoBuilder() {
            super(UtcOffsetInfo.getDefaultInstance());
         }

         public UtcOffsetInfoBuilder(ProtoBuilder marker) {
            this();
         }
      }
   }

   public static final class ClientInfoBuilder extends Builder<ClientInfo, ClientInfoBuilder> implements MessageLiteOrBuilder {
      public ClientInfoBuilder() {
         super(ClientInfo.getDefaultInstance());
      }

      public ClientInfoBuilder(ProtoBuilder marker) {
         this();
      }
   }

   public static final class Device extends GeneratedMessageLite<Device, Device.DeviceBuilder> implements MessageLiteOrBuilder {
      private int bitField0_;
      public static final int LANGUAGE_FIELD_NUMBER = 1;
      private String language_ = "";
      public static final int OSV_FIELD_NUMBER = 2;
      private String osv_ = "";
      public static final int MAKE_FIELD_NUMBER = 3;
      private String make_ = "";
      public static final int MODEL_FIELD_NUMBER = 4;
      private String model_ = "";
      public static final int HWV_FIELD_NUMBER = 5;
      private String hwv_ = "";
      public static final int CARRIER_FIELD_NUMBER = 6;
      private String carrier_ = "";
      public static final int DEVICETYPE_FIELD_NUMBER = 7;
      private int devicetype_;
      public static final int JS_FIELD_NUMBER = 8;
      private int js_;
      public static final int GEO_FIELD_NUMBER = 9;
      private UtcOffsetInfo geo_;
      public static final int W_FIELD_NUMBER = 10;
      private int w_;
      public static final int H_FIELD_NUMBER = 11;
      private int h_;
      public static final int PPI_FIELD_NUMBER = 12;
      private int ppi_;
      public static final int PXRATIO_FIELD_NUMBER = 13;
      private double pxratio_;
      public static final int OS_FIELD_NUMBER = 14;
      private String os_ = "";
      public static final int DBT_FIELD_NUMBER = 15;
      private long dbt_;
      private static final Device DEFAULT_INSTANCE;
      private static volatile Parser<Device> PARSER;

      public static void setLanguage(Device message, String value) {
         Objects.requireNonNull(message);
         Objects.requireNonNull(value);
         message.bitField0_ |= 1;
         message.language_ = value;
      }

      public static void setOsv(Device message, String value) {
         Objects.requireNonNull(message);
         Objects.requireNonNull(value);
         message.bitField0_ |= 2;
         message.osv_ = value;
      }

      public static void setMake(Device message, String value) {
         Objects.requireNonNull(message);
         Objects.requireNonNull(value);
         message.bitField0_ |= 4;
         message.make_ = value;
      }

      public static void setModel(Device message, String value) {
         Objects.requireNonNull(message);
         Objects.requireNonNull(value);
         message.bitField0_ |= 8;
         message.model_ = value;
      }

      public static void setHwv(Device message, String value) {
         Objects.requireNonNull(message);
         Objects.requireNonNull(value);
         message.bitField0_ |= 16;
         message.hwv_ = value;
      }

      public static void setCarrier(Device message, String value) {
         Objects.requireNonNull(message);
         Objects.requireNonNull(value);
         message.bitField0_ |= 32;
         message.carrier_ = value;
      }

      public static void setDevicetype(Device message, int value) {
         message.bitField0_ |= 64;
         message.devicetype_ = value;
      }

      public static void setJs(Device message, int value) {
         message.bitField0_ |= 128;
         message.js_ = value;
      }

      public static void setGeo(Device message, UtcOffsetInfo value) {
         Objects.requireNonNull(message);
         Objects.requireNonNull(value);
         message.geo_ = value;
         message.bitField0_ |= 256;
      }

      public static void setW(Device message, int value) {
         message.bitField0_ |= 512;
         message.w_ = value;
      }

      public static void setH(Device message, int value) {
         message.bitField0_ |= 1024;
         message.h_ = value;
      }

      public static void setPpi(Device message, int value) {
         message.bitField0_ |= 2048;
         message.ppi_ = value;
      }

      public static void setPxratio(Device message, double value) {
         message.bitField0_ |= 4096;
         message.pxratio_ = value;
      }

      public static void setOs(Device message, String value) {
         Objects.requireNonNull(message);
         Objects.requireNonNull(value);
         message.bitField0_ |= 8192;
         message.os_ = value;
      }

      public static void setDbt(Device message, long value) {
         message.bitField0_ |= 16384;
         message.dbt_ = value;
      }

      public static DeviceBuilder newBuilder() {
         return (DeviceBuilder) DEFAULT_INSTANCE.createBuilder();
      }

      public static Device getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
         switch (method) {
            case NEW_MUTABLE_INSTANCE:
               return new Device();
            case NEW_BUILDER:
               return new DeviceBuilder((ProtoBuilder) null);
            case BUILD_MESSAGE_INFO:
               Object[] objects = new Object[]{"bitField0_", "language_", "osv_", "make_", "model_", "hwv_", "carrier_", "devicetype_", "js_", "geo_", "w_", "h_", "ppi_", "pxratio_", "os_", "dbt_"};
               String info = "\u0000\u000f\u0000\u0001\u0001\u000f\u000f\u0000\u0000\u0000\u0001\u1208\u0000\u0002\u1208\u0001\u0003\u1208\u0002\u0004\u1208\u0003\u0005\u1208\u0004\u0006\u1208\u0005\u0007\u100b\u0006\b\u100b\u0007\t\u1009\b\n\u100b\t\u000b\u100b\n\f\u100b\u000b\r\u1000\f\u000e\u1208\r\u000f\u1003\u000e";
               return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
               return DEFAULT_INSTANCE;
            case GET_PARSER:
               Parser parser = PARSER;
               if (parser == null) {
                  synchronized (Device.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                     }
                  }
               }

               return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
               return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
               return null;
            default:
               throw new UnsupportedOperationException();
         }
      }

      static {
         Device instance = new Device();
         DEFAULT_INSTANCE = instance;
         registerDefaultInstance(Device.class, instance);
      }

      public static final class DeviceBuilder extends Builder<Device, DeviceBuilder> implements MessageLiteOrBuilder {
         public DeviceBuilder() {
            super(Device.getDefaultInstance());
         }

         public DeviceBuilder(ProtoBuilder marker) {
            this();
         }
      }
   }

   public static final class Privacy extends GeneratedMessageLite<Privacy, Privacy.PrivacyBuilder> implements MessageLiteOrBuilder {
      private int bitField0_;
      public static final int CCPA_FIELD_NUMBER = 1;
      private boolean ccpa_;
      public static final int GDPR_FIELD_NUMBER = 2;
      private boolean gdpr_;
      public static final int COPPA_FIELD_NUMBER = 3;
      private boolean coppa_;
      public static final int US_PRIVACY_FIELD_NUMBER = 4;
      private String usPrivacy_ = "";
      public static final int TCF_CONSENT_STRING_FIELD_NUMBER = 5;
      private String tcfConsentString_ = "";
      private static final Privacy DEFAULT_INSTANCE;
      private static volatile Parser<Privacy> PARSER;

      public static void setCcpa(Privacy message, boolean value) {
         message.bitField0_ |= 1;
         message.ccpa_ = value;
      }

      public static void setGdpr(Privacy message, boolean value) {
         message.bitField0_ |= 2;
         message.gdpr_ = value;
      }

      public static void setCoppa(Privacy message, boolean value) {
         message.bitField0_ |= 4;
         message.coppa_ = value;
      }

      public static void setUsPrivacy(Privacy message, String value) {
         Objects.requireNonNull(message);
         Objects.requireNonNull(value);
         message.bitField0_ |= 8;
         message.usPrivacy_ = value;
      }

      public static void setTcfConsentString(Privacy message, String value) {
         Objects.requireNonNull(message);
         Objects.requireNonNull(value);
         message.bitField0_ |= 16;
         message.tcfConsentString_ = value;
      }

      public static PrivacyBuilder newBuilder() {
         return (PrivacyBuilder) DEFAULT_INSTANCE.createBuilder();
      }

      public static Privacy getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
         switch (method) {
            case NEW_MUTABLE_INSTANCE:
               return new Privacy();
            case NEW_BUILDER:
               return new PrivacyBuilder((ProtoBuilder) null);
            case BUILD_MESSAGE_INFO:
               Object[] objects = new Object[]{"bitField0_", "ccpa_", "gdpr_", "coppa_", "usPrivacy_", "tcfConsentString_"};
               String info = "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1007\u0001\u0003\u1007\u0002\u0004\u1208\u0003\u0005\u1208\u0004";
               return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
               return DEFAULT_INSTANCE;
            case GET_PARSER:
               Parser parser = PARSER;
               if (parser == null) {
                  synchronized (Privacy.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                     }
                  }
               }

               return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
               return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
               return null;
            default:
               throw new UnsupportedOperationException();
         }
      }

      static {
         Privacy instance = new Privacy();
         DEFAULT_INSTANCE = instance;
         registerDefaultInstance(Privacy.class, instance);
      }

      public static final class PrivacyBuilder extends Builder<Privacy, PrivacyBuilder> implements MessageLiteOrBuilder {
         public PrivacyBuilder() {
            super(Privacy.getDefaultInstance());
         }

         public PrivacyBuilder(ProtoBuilder marker) {
            this();
         }
      }
   }
}
